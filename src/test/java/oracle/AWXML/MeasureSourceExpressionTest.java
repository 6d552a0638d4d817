/*
 * Checks that a measure map is written to XML and created, altered and deleted as an entry keyed
 * by its target measure's id in the cube's map group container, and that a map with no target or
 * no stored entry fails with its own texts.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MeasureSourceExpressionTest extends ModelFixture
{
  /**
   * The container name is built from the cube id SALES.
   */
  private static final String GROUP = "SALES.CUBEMAPGROUP";

  private static SourceColumn column(String name)
  {
    SourceColumn sc = new SourceColumn();
    sc.setColumn(name);
    return sc;
  }

  @Test
  public void aMeasureMapIsWrittenCreatedAlteredAndDeleted() throws Exception
  {
    MeasureSourceExpression mse = named(new MeasureSourceExpression(sales), "MAP");
    mse.setTargetObject(units);
    mse.getSourceColumns().add(column("C1"));
    mse.getSourceColumns().add(column("C2"));
    mse.createRestriction().setWhereClause("C1 > 0");
    mse.setRelationalOperator("=");
    assertEquals("=", parse(mse.WriteToXML()).getAttribute("RelationalOperator"));

    mse.Create(conn);
    // The columns are joined by commas, and the where clause follows a question mark.
    assertEquals(Arrays.asList("C1,C2?C1 > 0", "="), server.getObject(GROUP, units.getId()).subList(2, 4));
    // A new restriction replaces the old one and has no where clause, so Alter sends the columns
    // alone.
    mse.createRestriction();
    // AWNULL as the operator writes no XML attribute and is stored as null.
    mse.setRelationalOperator(BaseObject.AWNULL);
    assertFalse(parse(mse.WriteToXML()).hasAttribute("RelationalOperator"));
    mse.Alter(conn);
    assertEquals(Arrays.asList("C1,C2", null), server.getObject(GROUP, units.getId()).subList(2, 4));
    mse.Delete(conn);
    assertEquals(List.of(), server.getContainer(GROUP));
  }

  @Test
  public void measureMapErrors()
  {
    MeasureSourceExpression mse = named(new MeasureSourceExpression(sales), "MAP");
    // Create with no target fails before sending anything.
    assertEquals("No target measure given for MeasureMap SALES.MAP.MEASURESOURCEEXPRESSION", failure(() -> mse.Create(conn)));
    mse.setTargetObject(units);
    assertEquals("Error deleting MeasureMap SALES.MAP.MEASURESOURCEEXPRESSION : SALES.UNITS.MEASURE is not in " + GROUP,
      failure(() -> mse.Delete(conn)));
  }
}
