package oracle.AWXML;

/**
 * A UserDefinedOperator is an operator that a user defined, named by its opcode.
 */
public class UserDefinedOperator
  extends BaseOperator
{
}
