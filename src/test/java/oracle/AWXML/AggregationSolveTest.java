/*
 * Checks that an aggregation solve writes its source, targets and definition as id references and
 * reaches the workspace's SOLVES container as an entry keyed by its id. Alter and Delete work on
 * that entry, and the create variants order it. Targets and member expressions are sent as one
 * text each, joined by a backslash followed by n.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.w3c.dom.Element;

public class AggregationSolveTest extends ModelFixture
{
  private AggregationSolve solve(String name)
  {
    return named(new AggregationSolve(sales), name);
  }

  @Test
  public void aSolveIsWrittenCreatedAlteredAndDeleted() throws Exception
  {
    AggregationSolve solve = solve("ROLLUP");
    solve.addTarget(units);
    solve.setSource(revenue);
    solve.setAggregationDefinition(named(new AggregationDefinition(sales), "AGG"));
    DimensionMemberSelection dms = new DimensionMemberSelection();
    // Both expressions have no level; only their text is sent.
    dms.getDimensionMemberExpression().add(expression("TIME.YEAR", null));
    dms.getDimensionMemberExpression().add(expression("TIME.MONTH", null));
    solve.getDimensionMemberSelection().add(dms);
    Element root = parse(solve.WriteToXML());
    assertEquals("SALES.REVENUE.MEASURE", idRef(root, "Source", 0));
    assertEquals("SALES.UNITS.MEASURE", idRef(root, "Target", 0));
    assertEquals("SALES.AGG.AGGREGATIONDEFINITION", idRef(root, "AggregationDefinition", 0));

    solve.Create(conn);
    List<String> args = server.getObject("SOLVES", "SALES.ROLLUP.AGGREGATIONSOLVE");
    // Items 4 to 9 are the definition id, LAST, null, the target, the source, and the two member
    // expressions joined into one text.
    assertEquals(Arrays.asList("SALES.AGG.AGGREGATIONDEFINITION", "LAST", null, "SALES.UNITS.MEASURE",
      "SALES.REVENUE.MEASURE", "TIME.YEAR\\nTIME.MONTH"), args.subList(4, 10));
    // With more than one target no source is passed.
    solve.addTarget(revenue);
    solve.Alter(conn);
    args = server.getObject("SOLVES", "SALES.ROLLUP.AGGREGATIONSOLVE");
    assertEquals(Arrays.asList("SALES.UNITS.MEASURE\\nSALES.REVENUE.MEASURE", null, "TIME.YEAR\\nTIME.MONTH"),
      args.subList(7, 10));
    solve.Delete(conn);
    assertEquals(List.of(), server.getContainer("SOLVES"));
  }

  @Test
  public void solvesArePlacedFirstAfterAndBefore()
  {
    solve("A").Create(conn);
    // B, C and D each get one target and a source, while A has neither.
    List<AggregationSolve> solves = List.of(solve("B"), solve("C"), solve("D"));
    for ( AggregationSolve solve : solves ) {
      solve.addTarget(units);
      solve.setSource(revenue);
    }
    solves.get(0).CreateFirst(conn);
    // solve("B") builds a new object with the same name, so the anchor is found by id, not by
    // instance.
    solves.get(1).CreateAfter(conn, solve("B"));
    solves.get(2).CreateBefore(conn, solve("B"));
    // The order D, B, C, A follows from the steps: B went first ahead of A, C after B, then D
    // before B.
    assertEquals(List.of("SALES.D.AGGREGATIONSOLVE", "SALES.B.AGGREGATIONSOLVE", "SALES.C.AGGREGATIONSOLVE",
      "SALES.A.AGGREGATIONSOLVE"), server.getContainer("SOLVES"));
    // With a single target the source is sent, as in Create.
    for ( AggregationSolve solve : solves ) {
      assertEquals("SALES.REVENUE.MEASURE", server.getObject("SOLVES", solve.getId()).get(8));
    }
  }

  @Test
  public void solveErrors()
  {
    AggregationSolve solve = solve("A");
    assertEquals("Error deleting AggregationSolve SALES.A.AGGREGATIONSOLVE : SALES.A.AGGREGATIONSOLVE is not in SOLVES",
      failure(() -> solve.Delete(conn)));
    // Alter of a solve absent from SOLVES reports the workspace text under its own prefix.
    assertEquals("Alter failed: SALES.A.AGGREGATIONSOLVE is not in SOLVES", failure(() -> solve.Alter(conn)));
    solve.Create(conn);
    assertEquals("Error creating AggregationSolve SALES.A.AGGREGATIONSOLVE : SALES.A.AGGREGATIONSOLVE is already in SOLVES",
      failure(() -> solve.Create(conn)));
    AggregationSolve other = solve("B");
    DimensionMemberSelection dms = new DimensionMemberSelection();
    dms.getDimensionMemberExpression().add(expression("TIME.YEAR", null));
    other.getDimensionMemberSelection().add(dms);
    assertEquals("Error creating AggregationSolve SALES.B.AGGREGATIONSOLVE : refused",
      failure(() -> other.Create(refusingLongArgValues())));
    // The refused create leaves no entry for B; only A stays.
    assertEquals(List.of("SALES.A.AGGREGATIONSOLVE"), server.getContainer("SOLVES"));
  }
}
