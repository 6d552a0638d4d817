package oracle.AWXML;

/**
 * An Attribute gives a value to each member of a dimension. It is owned by the dimension or by
 * one of its hierarchies.
 */
public class Attribute
  extends BaseObject
{
  /**
   * The id is built from the owner's id; under hierarchy TIME.CAL, LABEL gives
   * TIME.CAL.LABEL.ATTRIBUTE.
   */
  public Attribute(BaseObject owner)
  {
    super(owner);
  }
}
