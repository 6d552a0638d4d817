package oracle.AWXML;

import java.util.Vector;

/**
 * ConfigurationParameters hold the keyword parameters of an aggregation or an allocation.
 */
public class ConfigurationParameters
  extends BaseObject
{
  /**
   * Holds whatever callers add; nothing here checks the type of the elements.
   */
  private Vector m_parameters = new Vector(0);

  public Vector getParameters()
  {
    // Returns the live vector, so changes made by callers alter these parameters.
    return m_parameters;
  }
}
