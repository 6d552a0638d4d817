/*
 * Builds a model in memory under the current workspace DEMO: a TIME dimension with hierarchy CAL,
 * levels YEAR and MONTH and attribute LABEL, a SALES cube with measures UNITS and REVENUE, a
 * folder ALLSALES with subfolder REVENUES, and a solve ROLLUP. It prints two of these objects as
 * XML, then sends the creates over one AWConnection taken from the WorkspaceServer. It reads the
 * folder back under the same name, and deletes everything in the reverse order of creation. Each
 * create and delete is printed through report.
 */
import oracle.AWXML.*;
import workspace.WorkspaceServer;

/**
 * Builds a small model, prints its XML, then creates, reads back and deletes it in a workspace
 * held by the stand-in server in stubs/.
 */
public class Example
{
  public static void main(String[] args)
  {
    AW aw = new AW();
    aw.setName("DEMO");
    AW.setCurAW(aw);

    Dimension time = new Dimension();
    time.setName("TIME");
    // The vector is live, so this add registers the dimension in the workspace.
    aw.getDimensions().add(time);
    Hierarchy cal = new Hierarchy(time);
    cal.setName("CAL");
    Level year = new Level(time);
    year.setName("YEAR");
    Level month = new Level(time);
    month.setName("MONTH");
    Attribute label = new Attribute(cal);
    label.setName("LABEL");
    time.getAttributes().add(label);
    ExtendedProperty ep = new ExtendedProperty();
    ep.setCreator("SYSTEM");
    ep.setExtensionName("GLOBALATTRIBUTE");
    // label.getId() is derived through its owners: TIME.DIMENSION, then TIME.CAL.HIERARCHY, then
    // TIME.CAL.LABEL.ATTRIBUTE, since each id keeps its owner's id less the class part.
    ep.setReferencedObjectId(label.getId());
    aw.getExtendedProperties().add(ep);

    Cube sales = new Cube();
    sales.setName("SALES");
    aw.getCubes().add(sales);
    // The measure is owned by and registered in the cube, so its id becomes SALES.UNITS.MEASURE.
    Measure units = sales.createMeasure();
    units.setName("UNITS");
    Measure revenue = sales.createMeasure();
    revenue.setName("REVENUE");

    MeasureFolder folder = new MeasureFolder();
    folder.setName("ALLSALES");
    folder.addMeasure(units);
    MeasureFolder sub = folder.createMeasureFolder();
    sub.setName("REVENUES");
    sub.addMeasure(revenue);

    HierarchyLevelAssociation yearLevel = new HierarchyLevelAssociation(cal);
    yearLevel.setLevel(year);
    HierarchyLevelAssociation monthLevel = new HierarchyLevelAssociation(cal);
    monthLevel.setLevel(month);

    AggregationSolve solve = new AggregationSolve(sales);
    solve.setName("ROLLUP");
    solve.addTarget(units);
    solve.setSource(revenue);
    solve.setAggregationDefinition(new AggregationDefinition(sales));

    System.out.print(folder.WriteToXML());
    System.out.print(monthLevel.WriteToXML());

    WorkspaceServer server = new WorkspaceServer("DEMO");
    AWConnection conn = new AWConnection(server.connect());
    report("create folders", folder.Create(conn), conn);
    report("create " + year.getId() + " first", yearLevel.CreateFirst(conn), conn);
    report("create " + month.getId() + " after it", monthLevel.CreateAfter(conn, year), conn);
    System.out.println("levels of " + cal.getId() + ": " + server.getContainer(cal.getId()));
    report("create solve", solve.Create(conn), conn);

    MeasureFolder readBack = new MeasureFolder();
    readBack.setName("ALLSALES");
    readBack.readAWMetaData(conn);
    for ( Object m : readBack.getMeasures() ) {
      System.out.println("measure read back: " + ((Measure) m).getId());
    }

    report("delete solve", solve.Delete(conn), conn);
    report("delete " + month.getId(), monthLevel.Delete(conn), conn);
    report("delete " + year.getId(), yearLevel.Delete(conn), conn);
    report("delete subfolder", sub.Delete(conn), conn);
    report("delete folder", folder.Delete(conn), conn);
    System.out.println("folders left: " + server.getContainer(AW.s_allMeasureFoldersObj));
  }

  /**
   * Prints what a create or delete returned and the workspace's text for it.
   */
  private static void report(String what, String result, AWConnection conn)
  {
    // getResults makes a separate call for the status and text of the last command on this
    // connection, and only the text is printed.
    System.out.println(what + ": " + result + " (" + conn.getResults()[1] + ")");
  }
}
