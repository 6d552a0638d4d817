package oracle.AWXML;

import java.util.Iterator;
import java.util.Vector;

/**
 * An AggregationDefinition holds the AggregationHierarchySpecification of each dimension that it
 * aggregates over; no two of them may use the same dimension.
 */
public class AggregationDefinition
  extends BaseObject
{
  private Vector m_calculationSpecifications = new Vector(0);

  public AggregationDefinition(BaseObject owner)
  {
    super(owner);
  }

  /**
   * Creates a specification owned by this definition and registers it.
   */
  public AggregationHierarchySpecification createCalculationSpecification()
  {
    // The new specification is not checked with validateDimension, so callers check before they
    // give it a dimension.
    AggregationHierarchySpecification spec = new AggregationHierarchySpecification(this);
    m_calculationSpecifications.add(spec);
    return spec;
  }

  public void removeCalculationSpecification(AggregationHierarchySpecification spec)
  {
    m_calculationSpecifications.remove(spec);
  }

  /**
   * Returns false when one of the specifications already uses the dimension d.
   */
  public boolean validateDimension(Dimension d)
  {
    Iterator it = m_calculationSpecifications.iterator();
    while ( it.hasNext() ) {
      // Dimensions are compared by reference, so two distinct Dimension objects with the same name
      // both pass.
      if ( ((AggregationHierarchySpecification) it.next()).getDimension() == d ) {
        return false;
      }
    }
    return true;
  }
}
