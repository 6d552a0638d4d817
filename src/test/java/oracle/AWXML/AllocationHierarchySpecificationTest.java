/*
 * Checks that an allocation hierarchy specification, made through its allocation definition,
 * writes its hierarchy to XML, reaches the workspace as an entry keyed by its dimension's id, and
 * can be placed first, after or before another entry. Operators and configuration parameters fill
 * fixed slots of the stored call. The error test checks owner matching between hierarchy and
 * dimension, duplicate dimensions, and the workspace's refusals.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.w3c.dom.Element;

public class AllocationHierarchySpecificationTest extends ModelFixture
{
  private static final String DEF = "SALES.ALLOC.ALLOCATIONDEFINITION";
  private static final String SPEC = "SALES.ALLOC.ALLOCATIONHIERARCHYSPECIFICATION";

  private AllocationDefinition definition()
  {
    return named(new AllocationDefinition(sales), "ALLOC");
  }

  @Test
  public void aSpecificationIsWrittenCreatedAndDeletedFromItsDefinition() throws Exception
  {
    AllocationDefinition def = definition();
    AllocationHierarchySpecification spec = def.createAllocation();
    spec.setHierarchy(cal);
    // The dimension matches the owner of cal, so setting both is accepted.
    spec.setDimension(time);
    BaseOperator even = new BaseOperator();
    even.setOpcode("EVEN");
    spec.setOperator(even);
    spec.setNAOperator("SKIP");
    spec.setRemOperator("LAST");
    ConfigurationParameters cp = new ConfigurationParameters();
    cp.getParameters().add(parameter("floor", "0"));
    cp.getParameters().add(parameter("ADD", "Y"));
    cp.getParameters().add(parameter("WRITE", "W"));
    spec.setArguments(cp);
    Element root = parse(spec.WriteToXML());
    assertEquals("TIME.CAL.HIERARCHY", idRef(root, "Hierarchy", 0));
    // With a hierarchy set, the XML carries only the hierarchy reference and no Dimension element.
    assertEquals(0, root.getElementsByTagName("Dimension").getLength());

    spec.Create(conn);
    // Items 5 to 20 of the stored call: the hierarchy, the opcode, the NA and remainder operators,
    // then 0 (the value of the lower-case keyword floor) at 9, Y at 14, W at 17 and Y again at 19,
    // with null in every other slot.
    assertEquals(Arrays.asList("TIME.CAL.HIERARCHY", "EVEN", "SKIP", "LAST", "0", null, null, null, null, "Y", null,
      null, "W", null, "Y", null), server.getObject(DEF, "TIME.DIMENSION").subList(5, 21));
    // The created specification holds TIME until Delete frees it.
    assertFalse(def.validateDimension(time));
    spec.Delete(conn);
    assertEquals(List.of(), server.getContainer(DEF));
    assertTrue(def.validateDimension(time));
  }

  @Test
  public void specificationsArePlacedFirstAfterAndBefore()
  {
    AllocationDefinition def = definition();
    AllocationHierarchySpecification last = def.createAllocation();
    last.setDimension(time);
    AllocationHierarchySpecification first = def.createAllocation();
    first.setDimension(product);
    first.setHierarchy(named(new Hierarchy(product), "LINES"));
    last.Create(conn);
    first.CreateFirst(conn);
    assertEquals(List.of("PRODUCT.DIMENSION", "TIME.DIMENSION"), server.getContainer(DEF));
    // The hierarchy is sent, as in Create, though the dimension is set.
    assertEquals("PRODUCT.LINES.HIERARCHY", server.getObject(DEF, "PRODUCT.DIMENSION").get(5));
    first.Delete(conn);
    // The anchor is the dimension TIME, looked up among the dimension keys of the container.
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
    AllocationDefinition def = definition();
    AllocationHierarchySpecification spec = def.createAllocation();
    spec.setDimension(time);
    // Its own dimension set again is no duplicate.
    spec.setDimension(time);
    AllocationHierarchySpecification other = def.createAllocation();
    assertEquals("Duplicate dimension reference in parent AllocationDefinition " + DEF + " : TIME.DIMENSION",
      failure(() -> other.setDimension(time)));
    // setHierarchy checks the new hierarchy's owner against the dimension already set.
    assertEquals("The owners of TIME.DIMENSION and PRODUCT.LINES.HIERARCHY do not match",
      failure(() -> spec.setHierarchy(named(new Hierarchy(product), "LINES"))));
    // Setting cal gives other the key TIME.DIMENSION without a duplicate error, as the last
    // assertion shows.
    other.setHierarchy(cal);
    // Once a hierarchy is set, setDimension checks the dimension against the hierarchy's owner.
    assertEquals("The owners of TIME.CAL.HIERARCHY and PRODUCT.DIMENSION do not match",
      failure(() -> other.setDimension(product)));
    // Delete before any Create finds no TIME entry in the container.
    assertEquals("Error deleting AllocationHierarchySpecification " + SPEC + " : TIME.DIMENSION is not in " + DEF,
      failure(() -> spec.Delete(conn)));
    spec.Create(conn);
    assertEquals("Error creating AllocationHierarchySpecification " + SPEC + " : TIME.DIMENSION is already in " + DEF,
      failure(() -> other.Create(conn)));
  }
}
