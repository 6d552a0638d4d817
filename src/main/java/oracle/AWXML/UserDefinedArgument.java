package oracle.AWXML;

/**
 * A UserDefinedArgument is the argument of a user-defined operator. It passes no configuration
 * parameters.
 */
public class UserDefinedArgument
  extends BaseObject
{
}
