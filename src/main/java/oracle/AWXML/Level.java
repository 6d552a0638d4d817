package oracle.AWXML;

/**
 * A Level is a level of the Dimension that owns it; hierarchies take it through a
 * HierarchyLevelAssociation.
 */
public class Level
  extends BaseObject
{
  /**
   * The owner TIME.DIMENSION and name YEAR give TIME.YEAR.LEVEL.
   */
  public Level(BaseObject owner)
  {
    super(owner);
  }
}
