package oracle.AWXML;

/**
 * An Allocation names the operator that allocates the data, the operators for NA and remainder
 * values, and the parameters of the allocation.
 */
public abstract class Allocation
  extends BaseObject
{
  protected BaseOperator m_operator;
  /**
   * The NA and remainder operators are plain strings, unlike the main operator, which is a
   * BaseOperator.
   */
  protected String m_naOperator;
  protected String m_remOperator;
  /**
   * Only ConfigurationParameters are accepted here.
   */
  protected ConfigurationParameters m_arguments;

  protected Allocation()
  {
    super();
  }

  public Allocation(BaseObject owner)
  {
    super(owner);
  }

  public void setOperator(BaseOperator oper)
  {
    m_operator = oper;
  }

  public void setNAOperator(String oper)
  {
    m_naOperator = oper;
  }

  public void setRemOperator(String oper)
  {
    m_remOperator = oper;
  }

  public void setArguments(ConfigurationParameters args)
  {
    m_arguments = args;
  }
}
