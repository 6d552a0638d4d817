package oracle.AWXML;

/**
 * A Measure holds the data of the Cube that owns it.
 */
public class Measure
  extends BaseObject
{
  /**
   * The cube SALES and name UNITS give SALES.UNITS.MEASURE.
   */
  public Measure(BaseObject owner)
  {
    super(owner);
  }
}
