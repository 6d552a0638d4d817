package oracle.AWXML;

import java.util.Vector;

/**
 * A Solve computes the data of its target measures, limited to the dimension members that its
 * member selections give.
 */
public abstract class Solve
  extends BaseObject
{
  /**
   * Starts empty. Callers add selections through the vector that getDimensionMemberSelection
   * returns.
   */
  private Vector m_dimensionMemberSelection = new Vector(0);

  protected Solve()
  {
    super();
  }

  public Solve(BaseObject owner)
  {
    super(owner);
  }

  public Vector getDimensionMemberSelection()
  {
    // Returns the live vector, so changes made by callers alter this solve.
    return m_dimensionMemberSelection;
  }
}
