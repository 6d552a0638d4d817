package oracle.AWXML;

/**
 * BaseObject is the root of every object of an analytic workspace model. It holds the id, name
 * and labels of the object, the results of the last workspace command, and the helpers that write
 * the object as XML and quote values for the workspace's command language.
 */
public abstract class BaseObject
{
  /**
   * A bare token that the workspace reads as no value. It is distinct from NA.
   */
  public static final String AWNULL = "AWNULL";
  public static final String s_EndTag = ">";
  public static final String s_EndElementTag = "/>";
  public static final String s_NEWLINE = "\n";
  /**
   * The depth of the element being written. Each level of depth adds one TAB.
   */
  public static int s_Indent = 0;

  protected String m_id;
  protected String m_name;
  protected BaseObject m_owner;
  protected String m_shortName;
  protected String m_longName;
  protected String m_pluralName;
  protected boolean m_dataRead;
  protected String[] m_listResults;
  protected String m_commandResults;
  protected String m_commandResultText;

  protected BaseObject()
  {
  }

  public BaseObject(BaseObject owner)
  {
    m_owner = owner;
  }

  /**
   * An explicit id wins, upper-cased. Otherwise the id is the owner's id less its class part, then
   * this name, then the simple class name; for example, owner TIME.CAL.HIERARCHY and name MONTH
   * give TIME.CAL.MONTH.HIERARCHYLEVELASSOCIATION. An object with no name yet leaves its name out.
   */
  public String getId()
  {
    // The explicit id is stored as given and upper-cased only when it is read.
    if ( m_id != null ) {
      return m_id.toUpperCase();
    }
    String id = "";
    if ( m_owner != null ) {
      String ownerId = m_owner.getId();
      // Keeps the owner id through its last dot, dropping its class part: TIME.CAL.HIERARCHY gives
      // TIME.CAL. An owner id with no dot gives an empty prefix. The id is recomputed on every
      // call, so renaming an owner changes the ids below it.
      id = ownerId.substring(0, ownerId.lastIndexOf('.') + 1);
    }
    if ( m_name != null ) {
      id += m_name + ".";
    }
    // Uses the runtime class, so each subclass puts its own simple name last.
    String tClass = this.getClass().getName();
    return (id + tClass.substring(tClass.lastIndexOf('.') + 1)).toUpperCase();
  }

  public void setId(String id)
  {
    m_id = id;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public void setShortName(String name)
  {
    m_shortName = name;
  }

  public void setLongName(String name)
  {
    m_longName = name;
  }

  public void setPluralName(String name)
  {
    m_pluralName = name;
  }

  public BaseObject getOwner()
  {
    return m_owner;
  }

  public void setOwner(BaseObject owner)
  {
    m_owner = owner;
  }

  /**
   * Returns part n, counted from 1, of a dot-separated id, or null when the id has fewer parts.
   */
  public String getNamePart(int n, String id)
  {
    // The dot is escaped because split takes a regex. n must be at least 1; 0 or less throws
    // ArrayIndexOutOfBoundsException.
    String[] parts = id.split("\\.");
    return n <= parts.length ? parts[n - 1] : null;
  }

  /**
   * Returns the logical name of an id, the part before its class part; for example, SALES.UNITS.MEASURE
   * gives UNITS.
   */
  public String getLogicalNamePart(String id)
  {
    // The id must contain a dot. UNITS.MEASURE, with only one dot, still gives UNITS because the
    // search for the second dot returns -1.
    int end = id.lastIndexOf('.');
    return id.substring(id.lastIndexOf('.', end - 1) + 1, end);
  }

  /**
   * Quotes a value for the workspace's command language, doubling every quote inside it. A null
   * value is the bare AWNULL token.
   */
  public String quoteValue(String value)
  {
    if ( value == null ) {
      return AWNULL;
    }
    // For example, O'BRIEN becomes 'O''BRIEN'.
    return "'" + value.replace("'", "''") + "'";
  }

  public String TAB()
  {
    // Depth is the shared static s_Indent, at two spaces a level; depth 2 gives four spaces.
    return "  ".repeat(s_Indent);
  }

  public String WriteElementStart(String tag)
  {
    return "<" + tag;
  }

  public String WriteElementEndTag(String tag)
  {
    return "</" + tag + s_EndTag;
  }

  /**
   * Writes the id, the name and the labels that are set.
   */
  public String WriteAttributesToXML()
  {
    return WriteAsAttribute("id", getId()) + WriteAsAttribute("name", m_name)
      + WriteAsAttribute("shortName", m_shortName) + WriteAsAttribute("longName", m_longName)
      + WriteAsAttribute("pluralName", m_pluralName);
  }

  /**
   * A BaseObject has no contents of its own, so this returns null.
   */
  public String WriteContentsToXML()
  {
    return null;
  }

  /**
   * Writes name="value" with the value escaped for XML, or nothing when the value is null.
   */
  public String WriteAsAttribute(String name, String value)
  {
    if ( value == null ) {
      return "";
    }
    // & is replaced first so that the entities added after it are not escaped twice: a<b & "c"
    // gives a&lt;b &amp; &quot;c&quot;.
    return " " + name + "=\"" + value.replace("&", "&amp;").replace("<", "&lt;")
      .replace(">", "&gt;").replace("\"", "&quot;") + "\"";
  }

  /**
   * Writes an empty element that refers to obj by its id, or nothing when obj is null.
   */
  public String WriteAsIDRef(String tag, BaseObject obj)
  {
    if ( obj == null ) {
      return "";
    }
    // getId never returns null, so a non-null object always writes its reference.
    return WriteAsIDRef(tag, obj.getId());
  }

  public String WriteAsIDRef(String tag, String id)
  {
    if ( id == null ) {
      return "";
    }
    return TAB() + WriteElementStart(tag) + WriteAsAttribute("IdRef", id) + s_EndElementTag
      + s_NEWLINE;
  }
}
