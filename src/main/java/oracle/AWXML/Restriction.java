package oracle.AWXML;

/**
 * A Restriction limits the rows of a source expression with a where clause. The clause starts
 * empty.
 */
public class Restriction
  extends BaseObject
{
  /**
   * getWhereClause returns the empty string, not null, until a clause is set.
   */
  private String m_whereClause = "";

  public Restriction(BaseObject owner)
  {
    super(owner);
  }

  public String getWhereClause()
  {
    return m_whereClause;
  }

  public void setWhereClause(String clause)
  {
    m_whereClause = clause;
  }
}
