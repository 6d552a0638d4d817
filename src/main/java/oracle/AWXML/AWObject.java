package oracle.AWXML;

import java.util.Vector;

/**
 * An AWObject is an object of the workspace that can carry attribute projections and the mapping
 * groups that load it from its source.
 */
public abstract class AWObject
  extends BaseObject
{
  protected Vector m_attributes = new Vector(0);
  private Vector m_sourceMapGroup = new Vector(0);

  protected AWObject()
  {
    super();
  }

  public AWObject(BaseObject owner)
  {
    super(owner);
  }

  /**
   * Creates an attribute projection owned by this object and registers it.
   */
  public AttributeProjection createAttributeProjection()
  {
    // The projection is owned by this object, so its id is built from this object's id.
    AttributeProjection ap = new AttributeProjection(this);
    m_attributes.add(ap);
    return ap;
  }

  public Vector getSourceMapGroup()
  {
    // Returns the live vector, so changes made by callers alter this object.
    return m_sourceMapGroup;
  }
}
