/*
 * Checks that an aggregation hierarchy specification, made through its aggregation definition,
 * writes its hierarchy and precompute expression to XML and reaches the workspace as an entry
 * keyed by its dimension's id inside a container named by the definition's id. Each test builds on
 * the fixture's model and connection and reads the stored arguments back through server.getObject
 * and server.getContainer. The placement test checks that CreateFirst, CreateAfter and
 * CreateBefore order the entries. The error test pins the exact texts for duplicate dimensions,
 * mismatched owners, a missing dimension, and a delete or create that the workspace refuses.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.w3c.dom.Element;

public class AggregationHierarchySpecificationTest extends ModelFixture
{
  /**
   * DEF names the container the specifications go into, and SPEC is how any specification of this
   * definition is named in messages, since it has no name of its own.
   */
  private static final String DEF = "SALES.AGG.AGGREGATIONDEFINITION";
  private static final String SPEC = "SALES.AGG.AGGREGATIONHIERARCHYSPECIFICATION";

  private AggregationDefinition definition()
  {
    return named(new AggregationDefinition(sales), "AGG");
  }

  @Test
  public void aSpecificationIsWrittenCreatedAndDeletedFromItsDefinition() throws Exception
  {
    AggregationDefinition def = definition();
    AggregationHierarchySpecification spec = def.createCalculationSpecification();
    spec.addHierarchy(cal);
    // Adding hierarchy TIME.CAL gives the specification the hierarchy's owner TIME as its
    // dimension, with no setDimension call.
    assertSame(time, spec.getDimension());
    spec.createPreComputeClause().getDimensionMemberExpressions().add(expression("TIME.YEAR", year));
    BaseOperator sum = new BaseOperator();
    sum.setOpcode("SUM");
    spec.setOperator(sum);
    ConfigurationParameters cp = new ConfigurationParameters();
    cp.getParameters().add(parameter("NASKIP", "YES"));
    cp.getParameters().add(parameter("WEIGHTBY", "W"));
    spec.setAggregationArgument(cp);
    // parse throws on XML that is not well-formed, so this line also checks the escaping of the
    // written text.
    Element root = parse(spec.WriteToXML());
    assertEquals("TIME.CAL.HIERARCHY", idRef(root, "Hierarchy", 0));
    assertEquals("TIME.YEAR", ((Element) root.getElementsByTagName("DimensionMemberExpression").item(0))
      .getAttribute("expression"));

    spec.Create(conn);
    // Items 5 to 12 of the stored call hold the hierarchy, the precompute expression and the
    // opcode, then two nulls, then the NASKIP value YES at 10 and the WEIGHTBY value W at 11, with
    // null in the last slot.
    assertEquals(Arrays.asList("TIME.CAL.HIERARCHY", "TIME.YEAR", "SUM", null, null, "YES", "W", null),
      server.getObject(DEF, "TIME.DIMENSION").subList(5, 13));
    // validateDimension is false while a specification of this definition holds TIME, and Delete
    // frees the dimension again.
    assertFalse(def.validateDimension(time));
    spec.Delete(conn);
    assertEquals(List.of(), server.getContainer(DEF));
    assertTrue(def.validateDimension(time));
  }

  @Test
  public void specificationsArePlacedFirstAfterAndBefore()
  {
    AggregationDefinition def = definition();
    AggregationHierarchySpecification last = def.createCalculationSpecification();
    last.setDimension(time);
    AggregationHierarchySpecification first = def.createCalculationSpecification();
    first.setDimension(product);
    first.addHierarchy(named(new Hierarchy(product), "LINES"));
    UserDefinedOperator op = new UserDefinedOperator();
    op.setOpcode("MYOP");
    first.setOperator(op);
    first.setAggregationArgument(new UserDefinedArgument());
    last.Create(conn);
    // CreateFirst puts PRODUCT ahead of TIME, which was created first.
    first.CreateFirst(conn);
    assertEquals(List.of("PRODUCT.DIMENSION", "TIME.DIMENSION"), server.getContainer(DEF));
    // The hierarchies are sent, as in Create, though the dimension is set.
    assertEquals(Arrays.asList("PRODUCT.LINES.HIERARCHY", null, "MYOP", null),
      server.getObject(DEF, "PRODUCT.DIMENSION").subList(5, 9));
    first.Delete(conn);
    // The anchor of CreateAfter and CreateBefore is a dimension, matched against the dimension
    // keys in the container.
    first.CreateAfter(conn, time);
    assertEquals(List.of("TIME.DIMENSION", "PRODUCT.DIMENSION"), server.getContainer(DEF));
    assertEquals("PRODUCT.LINES.HIERARCHY", server.getObject(DEF, "PRODUCT.DIMENSION").get(5));
    first.Delete(conn);
    first.CreateBefore(conn, time);
    assertEquals(List.of("PRODUCT.DIMENSION", "TIME.DIMENSION"), server.getContainer(DEF));
    assertEquals("PRODUCT.LINES.HIERARCHY", server.getObject(DEF, "PRODUCT.DIMENSION").get(5));
  }

  @Test
  public void specificationErrors()
  {
    AggregationDefinition def = definition();
    AggregationHierarchySpecification spec = def.createCalculationSpecification();
    spec.setDimension(time);
    AggregationHierarchySpecification other = def.createCalculationSpecification();
    // setDimension refuses a dimension that another specification of the same definition already
    // holds.
    assertEquals("Duplicate dimension reference in parent AggregationDefinition " + DEF + " : TIME.DIMENSION",
      failure(() -> other.setDimension(time)));
    Hierarchy lines = named(new Hierarchy(product), "LINES");
    // addHierarchy refuses a hierarchy whose owner differs from the dimension already set.
    assertEquals("The owners of TIME.DIMENSION and PRODUCT.LINES.HIERARCHY do not match",
      failure(() -> spec.addHierarchy(lines)));
    spec.createPreComputeClause().getDimensionMemberExpressions().add(expression("BRAND", brand));
    // A precompute expression whose level belongs to another dimension is accepted when added and
    // refused only at Create.
    assertEquals("The owners of TIME.DIMENSION and PRODUCT.BRAND.LEVEL do not match", failure(() -> spec.Create(conn)));
    // A hierarchy with no owner gives the specification no dimension, so Create refuses it.
    other.addHierarchy(named(new Hierarchy(null), "LOOSE"));
    assertEquals("AggregationHierarchySpecification: " + SPEC + " must give a dimension or a list of hierarchies",
      failure(() -> other.Create(conn)));
    assertEquals("Error deleting AggregationHierarchySpecification " + SPEC + " : TIME.DIMENSION is not in " + DEF,
      failure(() -> spec.Delete(conn)));
    // An empty precompute clause drops the mismatched BRAND expression, so this Create goes
    // through.
    spec.setPreComputeClause(new PreComputeClause(null));
    spec.Create(conn);
    assertEquals("Error creating AggregationHierarchySpecification " + SPEC + " : TIME.DIMENSION is already in " + DEF,
      failure(() -> spec.Create(conn)));
  }
}
