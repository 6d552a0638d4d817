package oracle.AWXML;

/**
 * MemberSelection defines how an generic AWobject is used in an OLAP cube model. It is always the
 * content of a memberSourceObject element and has a isDimensioned attribute and an idref attribute.
 * The idref points to the reference object.
 * 
 */

public class MemberSelection
  extends AWObject
{

  /**
   * Defaults to false and is written as the isDimensioned attribute on every write.
   */
  protected boolean m_isDimensioned;

  protected MemberSelection()
  {
    super();
  }

  /**
   * Creates a MemberSelection object
   * 
   * @param owner - TheMemberSourceObject to which this object belongs.
   */
  public MemberSelection(BaseObject owner)
  {
    super(owner);
  }

  /**
   * The start tag is written without a leading TAB, while the end tag gets one.
   */
  public String WriteToXML()
  {
    String ts = WriteElementStart("MemberSelection");
    ts += WriteAttributesToXML();
    s_Indent++;
    String tStr = WriteContentsToXML();
    --s_Indent;
    if ( tStr != null ) {
      ts += s_EndTag + s_NEWLINE;
      ts += tStr;
      ts += TAB() + WriteElementEndTag("MemberSelection") + s_NEWLINE;
    } else {
      ts += s_EndElementTag + s_NEWLINE;
    }
    return ts;
  }

  /**
   * Writes out the MemberSelection information as an XML string in accordance with the
   * MemberSelection DTD.
   * 
   * @return a string containing the XML representation of the object.
   */
  public String WriteAttributesToXML()
  {
    String str = super.WriteAttributesToXML();
    if ( str == null ) {
      // isDimensioned is always emitted after the inherited attributes, as true or false.
      str = WriteAsAttribute("isDimensioned", new Boolean(m_isDimensioned).toString());
    } else {
      str += WriteAsAttribute("isDimensioned", new Boolean(m_isDimensioned).toString());
    }
    return str;
  }

  public String WriteContentsToXML()
  {
    return super.WriteContentsToXML();
  }

  /**
   * Returns whether or not the MemberSelection object refers to a dimension.
   * 
   * @return boolean true - the MemberSelection object refers to a dimension
   */
  public boolean isDimensioned()
  {
    return m_isDimensioned;
  }

  /**
   * Determines whether or not the MemberSelection references a Dimension
   */
  public void setIsDimensioned(boolean value)
  {
    m_isDimensioned = value;
  }

  /**
   * Determines whether or not the MemberSelection references a Dimension
   */
  public void setIsDimensioned(Boolean value)
  {
    // A null Boolean throws NullPointerException here rather than defaulting to false.
    m_isDimensioned = value.booleanValue();
  }
}
