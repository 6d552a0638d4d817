package oracle.AWXML;

/**
 * An AttributeProjection projects an attribute onto the level of the HierarchyLevelAssociation
 * that owns it. It takes the name of its attribute.
 */
public class AttributeProjection
  extends BaseObject
{
  private Attribute m_attribute;
  private Level m_level;

  public AttributeProjection(BaseObject owner)
  {
    super(owner);
  }

  public void setAttribute(Attribute value)
  {
    m_attribute = value;
    // The name is copied when the attribute is set, so renaming the attribute later leaves it
    // unchanged. The value must not be null.
    this.m_name = value.getName();
  }

  public Attribute getAttribute()
  {
    return m_attribute;
  }

  public void setLevel(Level value)
  {
    m_level = value;
  }

  /**
   * Creates the projection of the attribute onto the level in the hierarchy that name parts 1 and
   * 2 of this id give. A negative result throws AWXML-ERR-NUM-215000.
   */
  public String Create(AWConnection awconn)
  {
    // Level and attribute must be set first. For an owner TIME.CAL.MONTH.HIERARCHYLEVELASSOCIATION
    // and attribute LABEL, the id is TIME.CAL.MONTH.LABEL.ATTRIBUTEPROJECTION, so the hierarchy
    // argument is 'TIME.CAL.HIERARCHY'.
    String argString = "call create_attribute_projection("
      + quoteValue(getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".HIERARCHY") + ","
      + quoteValue(m_level.getId()) + "," + quoteValue(m_attribute.getId()) + ","
      + awconn.CommitMode + ")";
    String outString = awconn.executeCommand(argString);
    // Results are read right after the command, so they belong to it.
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    // A status that is not numeric throws NumberFormatException.
    int i = new Integer(m_commandResults).intValue();
    if ( i < 0 ) {
      throw new AWException("AWXML-ERR-NUM-215000", new Object[]{getId(), m_commandResultText});
    }
    return outString;
  }
}
