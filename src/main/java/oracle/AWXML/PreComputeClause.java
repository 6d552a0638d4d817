package oracle.AWXML;

import java.util.Iterator;
import java.util.Vector;

/**
 * A PreComputeClause gives, through its expressions, the dimension members whose aggregates are
 * computed ahead; the others are computed when they are read.
 */
public class PreComputeClause
  extends BaseObject
{
  private Vector m_dimensionMemberExpressions = new Vector(0);

  public PreComputeClause(BaseObject owner)
  {
    super(owner);
  }

  public Vector getDimensionMemberExpressions()
  {
    // Returns the live vector, so changes made by callers alter this clause.
    return m_dimensionMemberExpressions;
  }

  /**
   * Writes the clause with an element for each expression, one indent deeper.
   */
  public String WriteToXML()
  {
    String ts = TAB() + WriteElementStart("PreComputeClause") + WriteAttributesToXML();
    // With no expressions the clause is written as a single self-closing element.
    if ( m_dimensionMemberExpressions.size() == 0 ) {
      return ts + s_EndElementTag + s_NEWLINE;
    }
    ts += s_EndTag + s_NEWLINE;
    // The depth is raised for the child elements and lowered again before the closing tag, so the
    // closing tag lines up with the start tag and later output is not indented.
    s_Indent++;
    Iterator it = m_dimensionMemberExpressions.iterator();
    while ( it.hasNext() ) {
      DimensionMemberExpression dme = (DimensionMemberExpression) it.next();
      ts += TAB() + WriteElementStart("DimensionMemberExpression")
        + WriteAsAttribute("expression", dme.getExpressionText()) + s_EndElementTag + s_NEWLINE;
    }
    --s_Indent;
    return ts + TAB() + WriteElementEndTag("PreComputeClause") + s_NEWLINE;
  }
}
