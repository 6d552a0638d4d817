package oracle.AWXML;

/**
 * An Aggregation names the operator that aggregates the data, and its argument: a
 * UserDefinedArgument or ConfigurationParameters.
 */
public abstract class Aggregation
  extends BaseObject
{
  protected BaseOperator m_operator;
  /**
   * Typed as BaseObject so that it can hold a UserDefinedArgument or ConfigurationParameters;
   * nothing here checks which one it is.
   */
  protected BaseObject m_aggregationArgument;

  protected Aggregation()
  {
    super();
  }

  public Aggregation(BaseObject owner)
  {
    super(owner);
  }

  public void setOperator(BaseOperator oper)
  {
    m_operator = oper;
  }

  public void setAggregationArgument(BaseObject arg)
  {
    m_aggregationArgument = arg;
  }
}
