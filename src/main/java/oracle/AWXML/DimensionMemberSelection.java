package oracle.AWXML;

import java.util.Vector;

/**
 * A DimensionMemberSelection selects the members of a dimension through its expressions.
 */
public class DimensionMemberSelection
  extends BaseObject
{
  /**
   * Expressions keep the order in which they are added.
   */
  private Vector m_dimensionMemberExpression = new Vector(0);

  public Vector getDimensionMemberExpression()
  {
    // Returns the live vector, so changes made by callers alter this selection.
    return m_dimensionMemberExpression;
  }
}
