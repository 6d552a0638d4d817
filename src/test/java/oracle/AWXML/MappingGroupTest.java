/*
 * Checks that a dimension map group owned by an association gets its id from the association's id,
 * is created in MAPPINGGROUPS along with its association, and that deleting or creating it twice
 * gives the workspace's refusal text.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class MappingGroupTest extends ModelFixture
{
  @Test
  public void aDimensionMapGroupIsWrittenCreatedWithItsLevelAndDeleted() throws Exception
  {
    HierarchyLevelAssociation hla = new HierarchyLevelAssociation(cal);
    hla.setLevel(month);
    DimensionMapGroup group = named(new DimensionMapGroup(hla), "SRC");
    // The group must also be in the association's source map groups to be created with it.
    hla.getSourceMapGroup().add(group);
    assertEquals("TIME.CAL.MONTH.SRC.DIMENSIONMAPGROUP", parse(group.WriteToXML()).getAttribute("id"));

    hla.CreateFirst(conn);
    assertEquals(List.of(group.getId()), server.getContainer("MAPPINGGROUPS"));
    // Item 1 of the stored group is the id of the association's level.
    assertEquals(month.getId(), server.getObject("MAPPINGGROUPS", group.getId()).get(1));
    group.Delete(conn);
    assertEquals(List.of(), server.getContainer("MAPPINGGROUPS"));
    // The group is already gone, so a second Delete is refused.
    assertEquals("Error deleting DimensionMapGroup TIME.CAL.MONTH.SRC.DIMENSIONMAPGROUP : "
      + "TIME.CAL.MONTH.SRC.DIMENSIONMAPGROUP is not in MAPPINGGROUPS", failure(() -> group.Delete(conn)));
    group.Create(conn);
    assertEquals("Error creating DimensionMapGroup TIME.CAL.MONTH.SRC.DIMENSIONMAPGROUP : "
      + "TIME.CAL.MONTH.SRC.DIMENSIONMAPGROUP is already in MAPPINGGROUPS", failure(() -> group.Create(conn)));
  }
}
