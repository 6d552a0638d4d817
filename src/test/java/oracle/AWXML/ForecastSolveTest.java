/*
 * Checks that a forecast solve writes its source, target and forecast definition as id references
 * and reaches SOLVES as an entry keyed by its id. Alter sends the changed selections and source
 * again, and the create variants order the entries. A refused member expression makes every create
 * variant fail with the same message and leave nothing behind.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.w3c.dom.Element;

public class ForecastSolveTest extends ModelFixture
{
  private ForecastSolve solve(String name)
  {
    return named(new ForecastSolve(sales), name);
  }

  @Test
  public void aSolveIsWrittenCreatedAlteredAndDeleted() throws Exception
  {
    ForecastSolve solve = solve("PLAN");
    solve.setTarget(units);
    solve.setSource(revenue);
    solve.setForecastDefinition(named(new ForecastDefinition(sales), "TREND"));
    DimensionMemberSelection dms = new DimensionMemberSelection();
    dms.getDimensionMemberExpression().add(expression("TIME.YEAR", null));
    solve.getDimensionMemberSelection().add(dms);
    Element root = parse(solve.WriteToXML());
    assertEquals("SALES.REVENUE.MEASURE", idRef(root, "Source", 0));
    assertEquals("SALES.UNITS.MEASURE", idRef(root, "Target", 0));
    assertEquals("SALES.TREND.FORECASTDEFINITION", idRef(root, "ForecastDefinition", 0));

    solve.Create(conn);
    // Items 4 to 9 are the definition id, LAST, null, the target, the source and the member
    // expression.
    assertEquals(Arrays.asList("SALES.TREND.FORECASTDEFINITION", "LAST", null, "SALES.UNITS.MEASURE",
      "SALES.REVENUE.MEASURE", "TIME.YEAR"), server.getObject("SOLVES", solve.getId()).subList(4, 10));
    // The solve holds dms itself, so an expression added after Create is picked up by Alter.
    dms.getDimensionMemberExpression().add(expression("TIME.MONTH", null));
    solve.setSource(null);
    solve.Alter(conn);
    // A null source is sent as NA, and the two expressions are joined by a backslash and n.
    assertEquals(Arrays.asList("NA", "TIME.YEAR\\nTIME.MONTH"), server.getObject("SOLVES", solve.getId()).subList(8, 10));
    solve.Delete(conn);
    assertEquals(List.of(), server.getContainer("SOLVES"));
  }

  @Test
  public void solvesArePlacedFirstAfterAndBefore()
  {
    solve("A").Create(conn);
    // These solves have no target or source; only their placement is checked.
    solve("B").CreateFirst(conn);
    solve("C").CreateAfter(conn, solve("B"));
    solve("D").CreateBefore(conn, solve("B"));
    assertEquals(List.of("SALES.D.FORECASTSOLVE", "SALES.B.FORECASTSOLVE", "SALES.C.FORECASTSOLVE",
      "SALES.A.FORECASTSOLVE"), server.getContainer("SOLVES"));
  }

  @Test
  public void solveErrors()
  {
    ForecastSolve solve = solve("A");
    assertEquals("Error deleting ForecastSolve SALES.A.FORECASTSOLVE : SALES.A.FORECASTSOLVE is not in SOLVES",
      failure(() -> solve.Delete(conn)));
    // Alter of a solve absent from SOLVES fails with this text.
    assertEquals("Error creating ForecastSolve SALES.A.FORECASTSOLVE : SALES.A.FORECASTSOLVE is not in SOLVES",
      failure(() -> solve.Alter(conn)));
    DimensionMemberSelection dms = new DimensionMemberSelection();
    dms.getDimensionMemberExpression().add(expression("TIME.YEAR", null));
    solve.getDimensionMemberSelection().add(dms);
    AWConnection refusing = refusingLongArgValues();
    // Each of the four creates reports a refused expression as a forecast solve's failure.
    for ( ThrowingRunnable create : new ThrowingRunnable[]{() -> solve.Create(refusing),
      () -> solve.CreateFirst(refusing), () -> solve.CreateAfter(refusing, solve), () -> solve.CreateBefore(refusing, solve)} ) {
      assertEquals("Error creating ForecastSolve SALES.A.FORECASTSOLVE : refused", failure(create));
    }
    // No refused create leaves an entry in SOLVES.
    assertEquals(List.of(), server.getContainer("SOLVES"));
  }
}
