package oracle.AWXML;

/**
 * An ExtendedProperty is a property that a tool adds to an object of the workspace: its creator,
 * the name of the extension and the id of the object it refers to.
 */
public class ExtendedProperty
  extends BaseObject
{
  private String m_creator;
  private String m_extensionName;
  /**
   * Holds the id as a string taken when it is set, so renaming the referenced object later does
   * not update it.
   */
  private String m_referencedObjectId;

  public String getCreator()
  {
    return m_creator;
  }

  public void setCreator(String creator)
  {
    m_creator = creator;
  }

  public String getExtensionName()
  {
    return m_extensionName;
  }

  public void setExtensionName(String name)
  {
    m_extensionName = name;
  }

  public String getReferencedObjectId()
  {
    return m_referencedObjectId;
  }

  public void setReferencedObjectId(String id)
  {
    m_referencedObjectId = id;
  }
}
