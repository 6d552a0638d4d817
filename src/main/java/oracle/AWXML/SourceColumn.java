package oracle.AWXML;

/**
 * A SourceColumn names a column of the relational source of a mapping.
 */
public class SourceColumn
  extends BaseObject
{
  /**
   * Null until setColumn is called. The name is kept exactly as given.
   */
  private String m_column;

  public String getColumn()
  {
    return m_column;
  }

  public void setColumn(String column)
  {
    m_column = column;
  }
}
