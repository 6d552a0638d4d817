package oracle.AWXML;

/**
 * Marks an object that a derived measure can take as an input.
 */
public interface DerivedMeasureInput
{
}
