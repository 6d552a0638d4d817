package oracle.AWXML;

/**
 * A ForecastDefinition describes how a ForecastSolve forecasts its target measure.
 */
public class ForecastDefinition
  extends BaseObject
{
  /**
   * The id is the owner's id less its class part, then the name if set, then FORECASTDEFINITION.
   */
  public ForecastDefinition(BaseObject owner)
  {
    super(owner);
  }
}
