package oracle.AWXML;

/**
 *
 * The MappingGroup is an object associated with a number of mapping types.
 * 
 */

public abstract  class MappingGroup
  extends BaseObject
{
  protected MappingGroup()
  {
    super();
  }

  public MappingGroup(BaseObject owner)
  {
    super(owner);
  }

  /**
   * No TAB, indent change or newline is written here, and the element always gets a separate end
   * tag.
   */
  public  String WriteToXML()
  {
    String ts = WriteElementStart("MappingGroup");
    ts += WriteAttributesToXML();
    String tStr = WriteContentsToXML();
    ts += s_EndTag + (tStr == null ? "" : tStr);
    ts += WriteElementEndTag("MappingGroup");
    return ts;
  }

  /**
   * Writes out the mapping group information as an XML string in accordance with the
   * mappingGroup DTD.
   * 
   * @return a string containing the BaseObject representation of the object.
   */
  public String WriteAttributesToXML()
  {
    return super.WriteAttributesToXML();
  }

  public String WriteContentsToXML()
  {
    return super.WriteContentsToXML();
  }

  /**
   * The MappingGroup.Delete(awconn) method deletes the mapping group from the analytic workspace if the MappingGroup
   * has been previously created and not deleted.  If it is deleted and not created, then nothing
   * will happen.
   */
  public String Delete(AWConnection awconn)
  {
    // A negative result becomes AWXML-ERR-NUM-400001 for a DimensionMapGroup and
    // AWXML-ERR-NUM-500001 for every other subclass, each carrying the workspace result text.
    awconn.executeCommand("call delete_mapping_group("
     + quoteValue(getId()) +  "," +  awconn.CommitMode +")");
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    int i = new Integer(m_commandResults).intValue();
    if ( i < 0 ) {
      if (this instanceof DimensionMapGroup) {
        throw new AWException("AWXML-ERR-NUM-400001", new Object[]{getId(), m_commandResultText});
      }
      else {
        throw new AWException("AWXML-ERR-NUM-500001", new Object[]{getId(), m_commandResultText});
      }
    }
    return "success";
  }
}
