package oracle.AWXML;

/**
 * A DimensionMemberExpression is the text of an expression that selects dimension members, and
 * the level that it selects from, if any.
 */
public class DimensionMemberExpression
  extends BaseObject
{
  private String m_expressionText;
  private Level m_level;

  public String getExpressionText()
  {
    return m_expressionText;
  }

  public void setExpressionText(String text)
  {
    // The text is stored as given; PreComputeClause escapes it when it writes the XML.
    m_expressionText = text;
  }

  public Level getLevel()
  {
    return m_level;
  }

  public void setLevel(Level level)
  {
    m_level = level;
  }
}
