package oracle.AWXML;

import java.util.Vector;

/**
 * A RestrictedSourceExpression maps source columns, limited by an optional restriction, to a
 * target object.
 */
public abstract class RestrictedSourceExpression
  extends BaseObject
{
  /**
   * Typed as BaseObject, so any object of the model can be the target.
   */
  protected BaseObject m_targetObject;
  protected Restriction m_restriction;
  private Vector m_sourceColumns = new Vector(0);

  protected RestrictedSourceExpression()
  {
    super();
  }

  public RestrictedSourceExpression(BaseObject owner)
  {
    super(owner);
  }

  public BaseObject getTargetObject()
  {
    return m_targetObject;
  }

  public void setTargetObject(BaseObject target)
  {
    m_targetObject = target;
  }

  public Vector getSourceColumns()
  {
    // Returns the live vector, so changes made by callers alter this expression.
    return m_sourceColumns;
  }

  /**
   * Creates a restriction owned by this expression and replaces any held before.
   */
  public Restriction createRestriction()
  {
    // Each call makes a new restriction with an empty where clause and drops the one held before.
    m_restriction = new Restriction(this);
    return m_restriction;
  }
}
