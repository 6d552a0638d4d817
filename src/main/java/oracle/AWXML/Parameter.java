package oracle.AWXML;

/**
 * A Parameter is a keyword and its value.
 */
public class Parameter
  extends BaseObject
{
  private String m_keyWord;
  /**
   * The value is stored as given, neither quoted nor escaped.
   */
  private String m_value;

  public String getKeyWord()
  {
    return m_keyWord;
  }

  public void setKeyWord(String keyWord)
  {
    m_keyWord = keyWord;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }
}
