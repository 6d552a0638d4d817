package oracle.AWXML;

/**
 * A DimensionMapGroup maps source columns to the members of the level of the
 * HierarchyLevelAssociation that owns it.
 */
public class DimensionMapGroup
  extends MappingGroup
{
  public DimensionMapGroup(BaseObject owner)
  {
    super(owner);
  }

  /**
   * Creates the map group for its owner's level. A negative result throws AWXML-ERR-NUM-400000.
   */
  public String Create(AWConnection awconn)
  {
    // The owner must be a HierarchyLevelAssociation, or the cast throws ClassCastException.
    Level level = ((HierarchyLevelAssociation) m_owner).getLevel();
    String outString = awconn.executeCommand("call create_dimension_map_group("
      + quoteValue(getId()) + "," + quoteValue(level.getId()) + "," + awconn.CommitMode + ")");
    // Results are read right after the command, so they belong to it.
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    int i = new Integer(m_commandResults).intValue();
    if ( i < 0 ) {
      throw new AWException("AWXML-ERR-NUM-400000", new Object[]{getId(), m_commandResultText});
    }
    return outString;
  }
}
