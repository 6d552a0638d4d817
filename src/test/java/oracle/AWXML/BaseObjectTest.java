/*
 * The tests build the objects from the fixture's model, check ids and name parts by their exact
 * text, and use parse to prove that written XML is well formed. Message tests switch the default
 * locale, which the fixture resets to US before each test.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The rules that every job rests on: ids and name parts, quoting, XML, messages, and the
 * connection to the workspace.
 */
public class BaseObjectTest extends ModelFixture
{
  @Test
  public void idsFollowTheOwnerAndNamePartsCountFromOne()
  {
    // An object with no name yet still has an id.
    assertEquals("TIME.CAL.HIERARCHYLEVELASSOCIATION", new HierarchyLevelAssociation(cal).getId());
    assertEquals("TIME.CAL.LABEL.ATTRIBUTE", label.getId());
    assertEquals("SALES.UNITS.MEASURE", units.getId());
    // setId upper-cases the whole id it is given.
    units.setId("sales.units2.measure");
    assertEquals("SALES.UNITS2.MEASURE", units.getId());
    // Name parts count from 1: in TIME.CAL.LABEL.ATTRIBUTE part 2 is CAL, and part 5, past the
    // four parts, gives null.
    assertEquals("CAL", label.getNamePart(2, label.getId()));
    assertNull(label.getNamePart(5, label.getId()));
    assertEquals("LABEL", label.getLogicalNamePart(label.getId()));
  }

  @Test
  public void quoteValueDoublesQuotesAndGivesAWNULLForNoValue()
  {
    // The value is wrapped in single quotes and its inner quote is doubled.
    assertEquals("'it''s'", units.quoteValue("it's"));
    assertEquals(BaseObject.AWNULL, units.quoteValue(null));
  }

  @Test
  public void elementsWithAndWithoutContentsAreWellFormed() throws Exception
  {
    // The name holds the characters XML must escape; the parse and the unchanged attribute read
    // back prove it was escaped.
    MeasureFolder folder = named(new MeasureFolder(), "A<B & \"C\"");
    Element empty = parse(folder.WriteToXML());
    assertEquals("A<B & \"C\"", empty.getAttribute("name"));
    // An unset short name writes no attribute, and a folder with no measures writes no child
    // nodes.
    assertFalse(empty.hasAttribute("shortName"));
    assertFalse(empty.hasChildNodes());
    folder.setShortName("short");
    folder.addMeasure(units);
    Element full = parse(folder.WriteToXML());
    assertEquals("short", full.getAttribute("shortName"));
    assertEquals("SALES.UNITS.MEASURE", idRef(full, "Measure", 0));
    // A reference that is not set writes nothing.
    String xml = new HierarchyLevelAssociation(cal).WriteToXML();
    assertFalse(xml.contains("null"));
    assertEquals(0, parse(xml).getElementsByTagName("level").getLength());
  }

  @Test
  public void messagesComeFromTheBundleOfTheDefaultLocale()
  {
    Object[] args = new Object[]{"X"};
    // A known key with argument X is formatted from the bundle, while text that is no key is
    // returned as it is.
    assertEquals("Missing level in HierarchyLevel X", new AWException("AWXML-ERR-NUM-235002", args).getMessage());
    assertEquals("Alter failed: no", new AWException("Alter failed: no").getMessage());
    // The same key under the Taiwan locale comes from another bundle.
    Locale.setDefault(Locale.TAIWAN);
    assertEquals("HierarchyLevel X \u4E2D\u907A\u6F0F\u5C64\u7D1A",
      new AWException("AWXML-ERR-NUM-235002", args).getMessage());
  }

  @Test
  public void aCreateAndItsDeleteReachTheWorkspaceAndComeBack()
  {
    // executeCommand returns the output, and getResults then gives status 0 followed by that
    // output.
    String out = conn.executeCommand("call create_measurefolder('F.MEASUREFOLDER',AWNULL,AWNULL,AWNULL,NA,yes)");
    assertEquals(List.of("F.MEASUREFOLDER"), server.getContainer(AW.s_allMeasureFoldersObj));
    assertArrayEquals(new String[]{"0", out}, conn.getResults());
    conn.executeCommand("call delete_measurefolder('F.MEASUREFOLDER',yes)");
    assertEquals("0", conn.getResults()[0]);
    assertEquals(List.of(), server.getContainer(AW.s_allMeasureFoldersObj));
  }

  @Test
  public void aRefusedCommandRaisesTheCodesExceptionWithTheWorkspaceText()
  {
    // getResults before any command has run throws.
    assertEquals("Error retrieving the results of an analytic workspace command", failure(() -> conn.getResults()));
    // The workspace's refusal text follows the object's own prefix.
    assertEquals("Error deleting MeasureFolder F.MEASUREFOLDER : F.MEASUREFOLDER is not in ALL_MEASUREFOLDERS",
      failure(() -> named(new MeasureFolder(), "F").Delete(conn)));
  }
}
