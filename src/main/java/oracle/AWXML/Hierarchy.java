package oracle.AWXML;

/**
 * A Hierarchy orders the members of the Dimension that owns it into levels.
 */
public class Hierarchy
  extends BaseObject
{
  /**
   * The owner TIME.DIMENSION and name CAL give TIME.CAL.HIERARCHY.
   */
  public Hierarchy(BaseObject owner)
  {
    super(owner);
  }
}
