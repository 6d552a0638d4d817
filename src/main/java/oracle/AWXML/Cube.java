package oracle.AWXML;

import java.util.Vector;

/**
 * A Cube holds measures, and the derived measures computed from them, that share the same
 * dimensions.
 */
public class Cube
  extends BaseObject
{
  private Vector m_measures = new Vector(0);
  /**
   * Derived measures are kept apart, so findMeasure never searches them.
   */
  private Vector m_derivedMeasures = new Vector(0);

  /**
   * Creates a measure owned by this cube and registers it.
   */
  public Measure createMeasure()
  {
    // Owned by this cube, so cube SALES and name UNITS give SALES.UNITS.MEASURE.
    Measure meas = new Measure(this);
    m_measures.add(meas);
    return meas;
  }

  public Measure createDerivedMeasure()
  {
    Measure meas = new Measure(this);
    m_derivedMeasures.add(meas);
    return meas;
  }

  /**
   * Finds a measure by name, compared without case, or returns null.
   */
  public Measure findMeasure(String name)
  {
    return (Measure) AW.findByName(m_measures, name);
  }

  public Measure findDerivedMeasure(String name)
  {
    return (Measure) AW.findByName(m_derivedMeasures, name);
  }
}
