/*
 * Checks that placing a level in hierarchy cal, through an association, writes the level
 * reference, and that creating it adds the level to the hierarchy's container and the projected
 * attributes to the level's container. Projections come only from attributes that the workspace
 * marks with a SYSTEM GLOBALATTRIBUTE property and that belong to the association's hierarchy. The
 * error test covers owner checks, a missing level, and anchors or deletes the workspace does not
 * find.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class HierarchyLevelAssociationTest extends ModelFixture
{
  /**
   * Every association here lives in cal, so only the level varies.
   */
  private HierarchyLevelAssociation association(Level level)
  {
    HierarchyLevelAssociation hla = new HierarchyLevelAssociation(cal);
    hla.setLevel(level);
    return hla;
  }

  @Test
  public void aLevelIsWrittenCreatedWithItsProjectionsAndDeleted() throws Exception
  {
    HierarchyLevelAssociation hla = association(month);
    // Once a level is set, its name joins the id before the type suffix.
    assertEquals("TIME.CAL.MONTH.HIERARCHYLEVELASSOCIATION", hla.getId());
    assertEquals("TIME.MONTH.LEVEL", idRef(parse(hla.WriteToXML()), "level", 0));
    AttributeProjection ap = hla.findAttributeProjection(label);
    assertEquals("LABEL", ap.getName());

    hla.Create(conn);
    // Create also places LABEL in the level's container; Delete below removes both entries.
    assertEquals(List.of("TIME.MONTH.LEVEL"), server.getContainer(cal.getId()));
    assertEquals(List.of(label.getId()), server.getContainer(month.getId()));
    hla.Delete(conn);
    assertEquals(List.of(), server.getContainer(cal.getId()));
    assertEquals(List.of(), server.getContainer(month.getId()));
  }

  @Test
  public void levelsArePlacedFirstAfterAndBefore()
  {
    association(year).Create(conn);
    HierarchyLevelAssociation first = association(month);
    first.CreateFirst(conn);
    association(quarter).CreateAfter(conn, first);
    // CreateFirst put MONTH ahead of YEAR, and QUARTER went after MONTH.
    assertEquals(List.of("TIME.MONTH.LEVEL", "TIME.QUARTER.LEVEL", "TIME.YEAR.LEVEL"), server.getContainer(cal.getId()));
    HierarchyLevelAssociation week = association(named(new Level(time), "WEEK"));
    // The anchor of CreateBefore is a level, not an association.
    week.CreateBefore(conn, month);
    assertEquals("TIME.WEEK.LEVEL", server.getContainer(cal.getId()).get(0));
    // Each of them creates the projections too.
    assertEquals(List.of(label.getId()), server.getContainer("TIME.WEEK.LEVEL"));
  }

  @Test
  public void onlySystemGlobalAttributesOfTheOwnerAreProjected()
  {
    // CODE is owned by TIME rather than cal, so its SYSTEM GLOBALATTRIBUTE property does not make
    // it a projection.
    Attribute code = named(new Attribute(time), "CODE");
    Attribute color = named(new Attribute(cal), "COLOR");
    Attribute size = named(new Attribute(cal), "SIZE");
    time.getAttributes().add(code);
    time.getAttributes().add(color);
    time.getAttributes().add(size);
    aw.getExtendedProperties().add(property("SYSTEM", "GLOBALATTRIBUTE", code.getId()));
    aw.getExtendedProperties().add(property("USER", "GLOBALATTRIBUTE", color.getId()));
    aw.getExtendedProperties().add(property("SYSTEM", "OTHER", size.getId()));
    // This id names a level, not SIZE's attribute id, so it does not select SIZE.
    aw.getExtendedProperties().add(property("SYSTEM", "GLOBALATTRIBUTE", "TIME.CAL.SIZE.LEVEL"));
    HierarchyLevelAssociation hla = association(month);
    assertNotNull(hla.findAttributeProjection(label));
    assertNull(hla.findAttributeProjection(code));
    // COLOR is marked by a USER property and SIZE by an OTHER extension, so neither is projected.
    assertNull(hla.findAttributeProjection(color));
    assertNull(hla.findAttributeProjection(size));
    // validateName is false when the name is taken by that type, here LABEL as an attribute
    // despite the different case in both arguments; a free name or another type gives true.
    assertFalse(hla.validateName("label", "Attribute"));
    assertTrue(hla.validateName("COLOR", "ATTRIBUTE"));
    assertTrue(hla.validateName("LABEL", "LEVEL"));
  }

  @Test
  public void levelErrors()
  {
    HierarchyLevelAssociation hla = new HierarchyLevelAssociation(cal);
    assertEquals("The owners of TIME.CAL.HIERARCHYLEVELASSOCIATION and PRODUCT.BRAND.LEVEL do not match",
      failure(() -> hla.setLevel(brand)));
    // Create with no level fails before sending anything.
    assertEquals("Missing level in HierarchyLevel TIME.CAL.HIERARCHYLEVELASSOCIATION", failure(() -> hla.Create(conn)));
    hla.setLevel(month);
    // The anchor YEAR is not in the hierarchy, so the workspace refuses the placement.
    assertEquals("Error creating HierarchyLevel TIME.CAL.MONTH.HIERARCHYLEVELASSOCIATION : "
      + "TIME.YEAR.LEVEL is not in TIME.CAL.HIERARCHY", failure(() -> hla.CreateAfter(conn, year)));
    assertEquals("Error deleting HierarchyLevel TIME.CAL.MONTH.HIERARCHYLEVELASSOCIATION : "
      + "TIME.MONTH.LEVEL is not in TIME.CAL.HIERARCHY", failure(() -> hla.Delete(conn)));
    // A projection onto a level that is not in the hierarchy is refused.
    AttributeProjection ap = hla.findAttributeProjection(label);
    assertEquals("Error creating AttributeProjection TIME.CAL.MONTH.LABEL.ATTRIBUTEPROJECTION : "
      + "TIME.MONTH.LEVEL is not in TIME.CAL.HIERARCHY", failure(() -> ap.Create(conn)));
  }
}
