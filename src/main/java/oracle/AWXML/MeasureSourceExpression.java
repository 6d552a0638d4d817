/*
 * Maps a cube measure to relational source columns, optionally narrowed by a where clause and a
 * relational operator, and either writes that mapping as XML or sends it to the analytic
 * workspace. Create, Alter and Delete each derive a cube map group id from this object's id, then
 * call set_measure_data_expression with it and the target object's id. Delete passes AWNULL for
 * both the expression and the operator. Each reads the connection results after the call and
 * throws an AWException with its own code when the first result is negative.
 */
package oracle.AWXML;

import java.util.Iterator;
import java.util.Vector;

/**
 * MeasureSourceExpression defines an Measure mapping using limit and where clauses
 *
 */

public class MeasureSourceExpression
  extends RestrictedSourceExpression
{
  // Private data
  private String m_relationalOperator = AWNULL;

  protected MeasureSourceExpression()
  {
    super();
  }

  /**
   * Creates a new MeasureSourceExpression object
   * @param owner - The TargetReference or TargetObject to which the expression
   * applies
   */
  public MeasureSourceExpression(BaseObject owner)
  {
    super(owner);
  }

  /**
   * The operator must not be null, since WriteAttributesToXML, Create and Alter call
   * equalsIgnoreCase on it; set AWNULL to clear it.
   */
  public void setRelationalOperator(String oper)
  {
    m_relationalOperator = oper;
  }

  public String getRelationalOperator()
  {
    return m_relationalOperator;
  }

  public String WriteToXML()
  {
    String ts = TAB() + WriteElementStart("MeasureSourceExpression");
    ts += WriteAttributesToXML();
    s_Indent++;
    String tStr = WriteContentsToXML();
    --s_Indent;
    if ( tStr != null ) {
      ts += s_EndTag + s_NEWLINE;
      ts += tStr;
      ts += TAB() + WriteElementEndTag("MeasureSourceExpression")
        + s_NEWLINE;
    } else {
      ts += s_EndElementTag + s_NEWLINE;
    }
    return ts;
  }

  /**
   * Writes out the MeasureSourceExpression information as an XML string in accordance with the
   * MeasureSourceExpression DTD.
   * 
   * @return a string containing the XML representation of the object.
   */
  public String WriteAttributesToXML()
  {
    String str = super.WriteAttributesToXML();
    // The attribute is written only when the operator differs from AWNULL ignoring case, so the
    // default leaves it out of the XML.
    if ( m_relationalOperator.equalsIgnoreCase(AWNULL) == false
      ) {
      if ( str == null ) {
        str = WriteAsAttribute("RelationalOperator", m_relationalOperator);
      } else {
        str += WriteAsAttribute("RelationalOperator", m_relationalOperator);
      }
    }
    return str;
  }

  public String WriteContentsToXML()
  {
    return super.WriteContentsToXML();
  }

  public String Create(AWConnection awconn)
  {
    String result = "Success";
    String sSQL = null;
    String curID = null;
    // Checked before anything else, so a missing target fails with 500004 before any command is
    // sent.
    if ( m_targetObject == null ) {
      throw new AWException("AWXML-ERR-NUM-500004", new Object[]{getId()});
    }
    // The cube map group id is the id without its last two parts
    curID = getId();
    // Drops the last two dot-separated parts of the id, so an id such as A.B.C.D becomes
    // A.B.CUBEMAPGROUP; an id with fewer than two dots makes substring throw
    // StringIndexOutOfBoundsException.
    int i = curID.lastIndexOf(".");
    curID = curID.substring(0, i);
    i = curID.lastIndexOf(".");
    curID = curID.substring(0, i) + ".CUBEMAPGROUP";
    Vector vc;
    Iterator vcIt;
    // Stringify all the columns into a single string
    vc = getSourceColumns();
    vcIt = vc.iterator();
    while ( vcIt.hasNext() ) {
      SourceColumn sc = (SourceColumn) vcIt.next();
      // Columns are joined with commas in getSourceColumns order, so columns X and Y give "X,Y";
      // with no columns sSQL stays null.
      if ( sSQL == null ) {
        sSQL = sc.getColumn();
      } else {
        sSQL += "," + sc.getColumn();
      }
    }
    if ( m_restriction != null
      && m_restriction.getWhereClause().length() > 0 ) {
      // The where clause follows a question mark, so X and Y restricted by REGION='EAST' give
      // "X,Y?REGION='EAST'".
      sSQL += "?" + m_restriction.getWhereClause();
    }
    String operator = AWNULL;
    if ( m_relationalOperator.equalsIgnoreCase(AWNULL) == false
      ) {
      // Only a set operator is quoted; otherwise AWNULL goes into the call unquoted.
      operator = quoteValue(m_relationalOperator);
    }
    String argString = "call set_measure_data_expression(" + quoteValue(curID) + ","
      + quoteValue(getTargetObject().getId()) + "," + quoteValue(sSQL)
      + "," + operator + "," +  awconn.CommitMode +")";
    awconn.executeCommand(argString);
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    // The first result is parsed as an integer, so a non-numeric result makes this throw
    // NumberFormatException; the second result, the text, is carried in the exception.
    int rc = new Integer(m_commandResults).intValue();
    if ( rc < 0 ) {
      throw new AWException("AWXML-ERR-NUM-500002", new Object[]{getId(), m_commandResultText});
    }
    return result;
  }
  
  /**
   * Sends the same command that Create builds; only the failure code differs, 500005 instead of
   * 500002.
   */
  public String Alter(AWConnection awconn)
  {
    String result = "Success";
    String sSQL = null;
    String curID = null;
    if ( m_targetObject == null ) {
      throw new AWException("AWXML-ERR-NUM-500004", new Object[]{getId()});
    }
    // The cube map group id is the id without its last two parts
    curID = getId();
    int i = curID.lastIndexOf(".");
    curID = curID.substring(0, i);
    i = curID.lastIndexOf(".");
    curID = curID.substring(0, i) + ".CUBEMAPGROUP";
    Vector vc;
    Iterator vcIt;
    // Stringify all the columns into a single string
    vc = getSourceColumns();
    vcIt = vc.iterator();
    while ( vcIt.hasNext() ) {
      SourceColumn sc = (SourceColumn) vcIt.next();
      if ( sSQL == null ) {
        sSQL = sc.getColumn();
      } else {
        sSQL += "," + sc.getColumn();
      }
    }
    if ( m_restriction != null
      && m_restriction.getWhereClause().length() > 0 ) {
      sSQL += "?" + m_restriction.getWhereClause();
    }
    String operator = AWNULL;
    if ( m_relationalOperator.equalsIgnoreCase(AWNULL) == false
      ) {
      operator = quoteValue(m_relationalOperator);
    }
    String argString = "call set_measure_data_expression(" + quoteValue(curID) + ","
      + quoteValue(getTargetObject().getId()) + "," + quoteValue(sSQL)
      + "," + operator + "," +  awconn.CommitMode +")";
    awconn.executeCommand(argString);
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    int rc = new Integer(m_commandResults).intValue();
    if ( rc < 0 ) {
      throw new AWException("AWXML-ERR-NUM-500005", new Object[]{getId(), m_commandResultText});
    }
    return result;
  }
  
  /**
   * Unlike Create and Alter, no columns are read, because the expression and the operator are both
   * sent as AWNULL for this target in the cube map group.
   */
  public  String Delete(AWConnection awconn)
  {
    String result = "Success";
    String curID = null;
    if ( m_targetObject == null ) {
      throw new AWException("AWXML-ERR-NUM-500004", new Object[]{getId()});
    }
    // The cube map group id is the id without its last two parts
    curID = getId();
    int i = curID.lastIndexOf(".");
    curID = curID.substring(0, i);
    i = curID.lastIndexOf(".");
    curID = curID.substring(0, i) + ".CUBEMAPGROUP";
    String argString = "call set_measure_data_expression(" + quoteValue(curID) + ","
      + quoteValue(getTargetObject().getId()) + "," + AWNULL +","
      + AWNULL + "," + awconn.CommitMode + ")";
    awconn.executeCommand(argString);
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    int rc = new Integer(m_commandResults).intValue();
    if ( rc < 0 ) {
      throw new AWException("AWXML-ERR-NUM-500003", new Object[]{getId(), m_commandResultText});
    }
    return result;
  }
}
