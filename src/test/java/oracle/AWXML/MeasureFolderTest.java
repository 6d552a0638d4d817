/*
 * Checks that a measure folder and its subfolders are written to XML, created in
 * ALL_MEASUREFOLDERS, read back as their measure lists, and deleted. Reading goes through
 * readAWMetaData on a new folder of the same name, which fills its measures from the workspace.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import org.w3c.dom.Element;

public class MeasureFolderTest extends ModelFixture
{
  @Test
  public void aFolderTreeIsWrittenCreatedReadBackAndDeleted() throws Exception
  {
    MeasureFolder folder = named(new MeasureFolder(), "ALLSALES");
    folder.addMeasure(units);
    // Adding units twice keeps one entry, so the XML holds two Measure elements: units here and
    // revenue in the subfolder.
    folder.addMeasure(units);
    // The subfolder's id nests under its parent's name.
    MeasureFolder sub = named(folder.createMeasureFolder(), "REV");
    sub.addMeasure(revenue);
    Element root = parse(folder.WriteToXML());
    assertEquals("ALLSALES.MEASUREFOLDER", root.getAttribute("id"));
    assertEquals(2, root.getElementsByTagName("Measure").getLength());
    assertEquals("SALES.REVENUE.MEASURE", idRef(root, "Measure", 1));
    assertEquals("ALLSALES.REV.MEASUREFOLDER",
      ((Element) root.getElementsByTagName("MeasureFolder").item(0)).getAttribute("id"));

    // Create also creates the subfolder, listed after its parent.
    folder.Create(conn);
    assertEquals(List.of("ALLSALES.MEASUREFOLDER", "ALLSALES.REV.MEASUREFOLDER"),
      server.getContainer(AW.s_allMeasureFoldersObj));
    MeasureFolder readBack = named(new MeasureFolder(), "ALLSALES");
    readBack.readAWMetaData(conn);
    // Only units comes back; revenue belongs to the subfolder.
    assertEquals(List.of(units), readBack.getMeasures());

    // The subfolder is deleted before its parent.
    sub.Delete(conn);
    folder.Delete(conn);
    assertEquals(List.of(), server.getContainer(AW.s_allMeasureFoldersObj));
  }

  @Test
  public void readAWMetaDataFindsDerivedMeasuresAndEmptyFolders()
  {
    Measure share = named(sales.createDerivedMeasure(), "SHARE");
    MeasureFolder folder = named(new MeasureFolder(), "F");
    folder.addMeasure(share);
    folder.addMeasure(revenue);
    folder.Create(conn);
    MeasureFolder empty = named(new MeasureFolder(), "EMPTY");
    empty.Create(conn);

    MeasureFolder readBack = named(new MeasureFolder(), "F");
    readBack.readAWMetaData(conn);
    // Derived measures are read back too, in the order they were added.
    assertEquals(List.of(share, revenue), readBack.getMeasures());
    readBack = named(new MeasureFolder(), "EMPTY");
    readBack.readAWMetaData(conn);
    assertEquals(List.of(), readBack.getMeasures());
  }

  @Test
  public void folderErrors()
  {
    // The constructor refuses any owner that is not a measure folder.
    assertEquals("A MeasureFolder can be owned only by another MeasureFolder",
      failure(() -> new MeasureFolder(sales)));
    MeasureFolder folder = named(new MeasureFolder(), "F");
    folder.addMeasure(units);
    folder.Create(conn);
    assertEquals("Error creating MeasureFolder F.MEASUREFOLDER : F.MEASUREFOLDER is already in ALL_MEASUREFOLDERS",
      failure(() -> folder.Create(conn)));
    // A folder that is not in the workspace does not read the measures of the folder read before.
    named(new MeasureFolder(), "F").readAWMetaData(conn);
    MeasureFolder gone = named(new MeasureFolder(), "GONE");
    assertEquals("The referenced object GONE.MEASUREFOLDER is not in the collection ALL_MEASUREFOLDERS",
      failure(() -> gone.readAWMetaData(conn)));
    // The failed read leaves the folder's measure list empty.
    assertEquals(List.of(), gone.getMeasures());
  }
}
