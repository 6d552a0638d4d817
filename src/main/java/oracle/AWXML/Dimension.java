package oracle.AWXML;

import java.util.Vector;

/**
 * A Dimension lists the members by which the measures of a cube are organized. It holds the
 * attributes of its members, whether they are owned by the dimension or by one of its hierarchies.
 */
public class Dimension
  extends BaseObject
{
  /**
   * Attributes are added by callers; an Attribute created with this dimension or one of its
   * hierarchies as owner is not added by itself.
   */
  private Vector m_attributes = new Vector(0);

  public Vector getAttributes()
  {
    // Returns the live vector, so changes made by callers alter this dimension.
    return m_attributes;
  }

  /**
   * Finds an attribute by name, compared without case, or returns null.
   */
  public Attribute FindAttribute(String name)
  {
    return (Attribute) AW.findByName(m_attributes, name);
  }
}
