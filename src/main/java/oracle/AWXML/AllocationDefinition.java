package oracle.AWXML;

import java.util.Iterator;
import java.util.Vector;

/**
 * An AllocationDefinition holds the AllocationHierarchySpecification of each dimension that it
 * allocates over; no two of them may use the same dimension.
 */
public class AllocationDefinition
  extends BaseObject
{
  private Vector m_allocations = new Vector(0);

  public AllocationDefinition(BaseObject owner)
  {
    super(owner);
  }

  /**
   * Creates a specification owned by this definition and registers it.
   */
  public AllocationHierarchySpecification createAllocation()
  {
    // The new specification is not checked with validateDimension, so callers check before they
    // give it a dimension.
    AllocationHierarchySpecification spec = new AllocationHierarchySpecification(this);
    m_allocations.add(spec);
    return spec;
  }

  public void removeAllocation(AllocationHierarchySpecification spec)
  {
    m_allocations.remove(spec);
  }

  /**
   * Returns false when one of the specifications already uses the dimension d.
   */
  public boolean validateDimension(Dimension d)
  {
    Iterator it = m_allocations.iterator();
    while ( it.hasNext() ) {
      // Dimensions are compared by reference, so two distinct Dimension objects with the same name
      // both pass.
      if ( ((AllocationHierarchySpecification) it.next()).getDimension() == d ) {
        return false;
      }
    }
    return true;
  }
}
