package oracle.AWXML;

/**
 * A BaseOperator is an operator of the workspace, named by its opcode.
 */
public class BaseOperator
  extends BaseObject
{
  /**
   * The opcode is kept apart from the name and takes no part in the id.
   */
  private String m_opcode;

  public String getOpcode()
  {
    return m_opcode;
  }

  public void setOpcode(String opcode)
  {
    m_opcode = opcode;
  }
}
