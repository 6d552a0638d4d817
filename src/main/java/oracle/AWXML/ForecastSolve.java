/*
 * Turns a forecast solve, with optional links to a source measure, a target measure and a forecast
 * definition, into analytic workspace procedure calls sent over an AWConnection, and into an XML
 * element. The Create variants and Alter first turn each link into a quoted id, or the bare
 * literal NA when unset. The Create variants pass every dimension member expression through
 * SET_LONG_ARG calls before calling create_fcastsolve, while Alter joins the expressions into one
 * string for alter_fcastsolve. Each call's outcome is read from the connection into the inherited
 * result fields, which are overwritten every time, and a negative status is raised as an
 * AWException carrying the id and result text. The four Create variants differ only in the
 * position literal and the reference step they pass.
 */
package oracle.AWXML;

import java.util.Iterator;

//-----------------------------------------
// ForecastSolve
//-----------------------------------------
/**
The ForecastSolve class represents the solve object of an AW Forecast Solve
with an optional source measure, target measure and forecast definition.
@see BaseObject  
*/
public class ForecastSolve extends Solve
{
   /**
    * Target measure; when null the procedures receive NA and no Target element is written.
    */
   private Measure m_target;
   /**
    * Source measure; when null the procedures receive NA and no Source element is written.
    */
   private Measure m_source;
   /**
    * Forecast definition reference; when null the procedures receive NA and no ForecastDefinition
    * element is written.
    */
   private ForecastDefinition m_forcast;

   /**
    * Leaves the parent unset; only the other constructor hands a parent to Solve.
    */
   public ForecastSolve()
   {   
   }
   public ForecastSolve(BaseObject parent)
   {
      super(parent);
   }
   public void setTarget(Measure target)
   {
      m_target = target;   
   }
   public Measure getTarget()
   {
      return m_target;
   }
   public void setSource(Measure source)
   {
       m_source = source;   
   }
   public Measure getSource()
   {
      return m_source;
   } 
   public void setForecastDefinition(ForecastDefinition  fdef)
   {
      m_forcast = fdef;
   }
   public ForecastDefinition getForecastDefinition()
   {
      return m_forcast;
   }
   
   /**
    * Creates the solve in the workspace at position LAST with no reference step.
    */
   public String Create(AWConnection connection)
   {
      // The method only ever returns this value, because every failure is thrown instead.
      String retcode = "success";
      String target = AWNULL;
      String source = AWNULL;
      String forcast = AWNULL;
      // explist keeps AWNULL only when there are no dimension member selections.
      String explist = AWNULL;

      // An unset link is sent as the unquoted literal NA, while a set one is sent as its id
      // wrapped by quoteValue.
      if(m_target != null)
         target = quoteValue(m_target.getId());
      else
         target = "NA";
      if(m_source != null)
         source = quoteValue(m_source.getId());
      else
         source = "NA";
      if(m_forcast != null)
         forcast = quoteValue(m_forcast.getId());
      else
         forcast = "NA";
      
      // Runs only when at least one selection exists: a first SET_LONG_ARG call is made with NA as
      // its value, and the procedure is then given the quoted name AW$XML_ARG:1 instead of the
      // expressions themselves.
      if(getDimensionMemberSelection().size() > 0)
      {
         connection.executeCommand("call SET_LONG_ARG(NA,1)");                                       
         m_listResults = connection.getResults();
         m_commandResults = m_listResults[0];
         m_commandResultText = m_listResults[1];
         // The first result element is parsed as an integer and a negative value means failure; a
         // non-numeric status makes the Integer constructor throw NumberFormatException instead.
         if(new Integer(m_commandResults).intValue() < 0)
         {
            throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
         }
         explist = quoteValue("AW$XML_ARG:1");         
      }

      Iterator dmsi;
      Iterator dmei;
      DimensionMemberSelection dms;
      DimensionMemberExpression dme;
      // Each expression of each selection is sent in iteration order with its own SET_LONG_ARG
      // call. For example, two selections holding 2 and 1 expressions give three calls after the
      // NA call. The first failing call throws, and any calls already made are not undone.
      for(dmsi = getDimensionMemberSelection().iterator(); dmsi.hasNext();)
            {
            dms = (DimensionMemberSelection)dmsi.next();
            for(dmei = dms.getDimensionMemberExpression().iterator(); dmei.hasNext();)
                     {
                     dme = (DimensionMemberExpression)dmei.next();
                     connection.executeCommand("call SET_LONG_ARG(" + quoteValue(dme.getExpressionText()) + ",1)");
                     m_listResults = connection.getResults();
                     m_commandResults = m_listResults[0];
                     m_commandResultText = m_listResults[1];
                     if(new Integer(m_commandResults).intValue() < 0)
                        {
                        throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
                        }
                     }
            }
      
      // Arguments in order: id, short, long and plural names, forecast definition, position,
      // reference step (AWNULL here), target, source, expression argument and commit mode. A
      // selection with no expressions still sends the NA call and passes the argument name.
      connection.executeCommand("call create_fcastsolve(" + quoteValue(getId()) + "," + quoteValue(m_shortName) +
                     "," + quoteValue(m_longName) + "," + quoteValue(m_pluralName) +
                     "," + forcast + ",'LAST'," +
                     AWNULL + "," + target + "," + source + "," + explist + "," + AWConnection.CommitMode + ")");                                       
      m_listResults = connection.getResults();
      m_commandResults = m_listResults[0];
      m_commandResultText = m_listResults[1];
      if(new Integer(m_commandResults).intValue() < 0)
      {
         throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
      }
      return retcode;
   }
   
   /**
    * Same sequence as Create, but the solve is placed at position FIRST.
    */
   public String CreateFirst(AWConnection connection)
   {
      String retcode = "success";
      String target = AWNULL;
      String source = AWNULL;
      String forcast = AWNULL;
      String explist = AWNULL;

      if(m_target != null)
         target = quoteValue(m_target.getId());
      else
         target = "NA";
      if(m_source != null)
         source = quoteValue(m_source.getId());
      else
         source = "NA";
      if(m_forcast != null)
         forcast = quoteValue(m_forcast.getId());
      else
         forcast = "NA";
      
      if(getDimensionMemberSelection().size() > 0)
      {
         connection.executeCommand("call SET_LONG_ARG(NA,1)");                                       
         m_listResults = connection.getResults();
         m_commandResults = m_listResults[0];
         m_commandResultText = m_listResults[1];
         if(new Integer(m_commandResults).intValue() < 0)
         {
            throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
         }
         explist = quoteValue("AW$XML_ARG:1");         
      }

      Iterator dmsi;
      Iterator dmei;
      DimensionMemberSelection dms;
      DimensionMemberExpression dme;
      for(dmsi = getDimensionMemberSelection().iterator(); dmsi.hasNext();)
            {
            dms = (DimensionMemberSelection)dmsi.next();
            for(dmei = dms.getDimensionMemberExpression().iterator(); dmei.hasNext();)
                     {
                     dme = (DimensionMemberExpression)dmei.next();
                     connection.executeCommand("call SET_LONG_ARG(" + quoteValue(dme.getExpressionText()) + ",1)");
                     m_listResults = connection.getResults();
                     m_commandResults = m_listResults[0];
                     m_commandResultText = m_listResults[1];
                     if(new Integer(m_commandResults).intValue() < 0)
                        {
                        throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
                        }
                     }
            }
      
      // Only the position literal differs from Create; the reference step is still AWNULL.
      connection.executeCommand("call create_fcastsolve(" + quoteValue(getId()) + "," + quoteValue(m_shortName) +
                     "," + quoteValue(m_longName) + "," + quoteValue(m_pluralName) +
                     "," + forcast + ",'FIRST'," +
                     AWNULL + "," + target + "," + source + "," + explist + "," + AWConnection.CommitMode + ")");                                       
      m_listResults = connection.getResults();
      m_commandResults = m_listResults[0];
      m_commandResultText = m_listResults[1];
      if(new Integer(m_commandResults).intValue() < 0)
      {
         throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
      }
      return retcode;
   }
   
   /**
    * Places the new solve AFTER the step given by whichStep. whichStep is read only when building
    * the final command, so the SET_LONG_ARG calls have already run by the time its id is taken.
    */
   public String CreateAfter(AWConnection connection, BaseObject whichStep)
   {
      String retcode = "success";
      String target = AWNULL;
      String source = AWNULL;
      String forcast = AWNULL;
      String explist = AWNULL;

      if(m_target != null)
         target = quoteValue(m_target.getId());
      else
         target = "NA";
      if(m_source != null)
         source = quoteValue(m_source.getId());
      else
         source = "NA";
      if(m_forcast != null)
         forcast = quoteValue(m_forcast.getId());
      else
         forcast = "NA";
      
      if(getDimensionMemberSelection().size() > 0)
      {
         connection.executeCommand("call SET_LONG_ARG(NA,1)");                                       
         m_listResults = connection.getResults();
         m_commandResults = m_listResults[0];
         m_commandResultText = m_listResults[1];
         if(new Integer(m_commandResults).intValue() < 0)
         {
            throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
         }
         explist = quoteValue("AW$XML_ARG:1");         
      }

      Iterator dmsi;
      Iterator dmei;
      DimensionMemberSelection dms;
      DimensionMemberExpression dme;
      for(dmsi = getDimensionMemberSelection().iterator(); dmsi.hasNext();)
            {
            dms = (DimensionMemberSelection)dmsi.next();
            for(dmei = dms.getDimensionMemberExpression().iterator(); dmei.hasNext();)
                     {
                     dme = (DimensionMemberExpression)dmei.next();
                     connection.executeCommand("call SET_LONG_ARG(" + quoteValue(dme.getExpressionText()) + ",1)");
                     m_listResults = connection.getResults();
                     m_commandResults = m_listResults[0];
                     m_commandResultText = m_listResults[1];
                     if(new Integer(m_commandResults).intValue() < 0)
                        {
                        throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
                        }
                     }
            }
      
      // The id of whichStep replaces AWNULL as the reference step; the other arguments match
      // Create.
      connection.executeCommand("call create_fcastsolve(" + quoteValue(getId()) + "," + quoteValue(m_shortName) +
                     "," + quoteValue(m_longName) + "," + quoteValue(m_pluralName) +
                     "," + forcast + ",'AFTER'," +
                     quoteValue(whichStep.getId()) + "," + target + "," + source + "," + explist + "," + AWConnection.CommitMode + ")");                                       
      m_listResults = connection.getResults();
      m_commandResults = m_listResults[0];
      m_commandResultText = m_listResults[1];
      if(new Integer(m_commandResults).intValue() < 0)
      {
         throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
      }
      return retcode;
   }
   
   /**
    * Places the new solve BEFORE the step given by whichStep; otherwise the same as CreateAfter.
    */
   public String CreateBefore(AWConnection connection, BaseObject whichStep)
   {
      String retcode = "success";
      String target = AWNULL;
      String source = AWNULL;
      String forcast = AWNULL;
      String explist = AWNULL;

      if(m_target != null)
         target = quoteValue(m_target.getId());
      else
         target = "NA";
      if(m_source != null)
         source = quoteValue(m_source.getId());
      else
         source = "NA";
      if(m_forcast != null)
         forcast = quoteValue(m_forcast.getId());
      else
         forcast = "NA";
      
      if(getDimensionMemberSelection().size() > 0)
      {
         connection.executeCommand("call SET_LONG_ARG(NA,1)");                                       
         m_listResults = connection.getResults();
         m_commandResults = m_listResults[0];
         m_commandResultText = m_listResults[1];
         if(new Integer(m_commandResults).intValue() < 0)
         {
            throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
         }
         explist = quoteValue("AW$XML_ARG:1");         
      }

      Iterator dmsi;
      Iterator dmei;
      DimensionMemberSelection dms;
      DimensionMemberExpression dme;
      for(dmsi = getDimensionMemberSelection().iterator(); dmsi.hasNext();)
            {
            dms = (DimensionMemberSelection)dmsi.next();
            for(dmei = dms.getDimensionMemberExpression().iterator(); dmei.hasNext();)
                     {
                     dme = (DimensionMemberExpression)dmei.next();
                     connection.executeCommand("call SET_LONG_ARG(" + quoteValue(dme.getExpressionText()) + ",1)");
                     m_listResults = connection.getResults();
                     m_commandResults = m_listResults[0];
                     m_commandResultText = m_listResults[1];
                     if(new Integer(m_commandResults).intValue() < 0)
                        {
                        throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
                        }
                     }
            }
      
      // Same argument layout as CreateAfter, with BEFORE as the position.
      connection.executeCommand("call create_fcastsolve(" + quoteValue(getId()) + "," + quoteValue(m_shortName) +
                     "," + quoteValue(m_longName) + "," + quoteValue(m_pluralName) +
                     "," + forcast + ",'BEFORE'," +
                     quoteValue(whichStep.getId()) + "," + target + "," + source + "," + explist + "," + AWConnection.CommitMode + ")");                                       
      m_listResults = connection.getResults();
      m_commandResults = m_listResults[0];
      m_commandResultText = m_listResults[1];
      if(new Integer(m_commandResults).intValue() < 0)
      {
         throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
      }
      return retcode;
   }
   
   /**
    * Removes the solve by id only, so the links and selections held here are not sent.
    */
   public String Delete(AWConnection connection)
   {
      connection.executeCommand("call delete_fcastsolve(" + quoteValue(getId()) + "," + AWConnection.CommitMode + ")");
      m_listResults = connection.getResults();
      m_commandResults = m_listResults[0];
      m_commandResultText = m_listResults[1];
      if(new Integer(m_commandResults).intValue() < 0)
      {
         // Delete failures use error number 330001, while create and alter failures use 330000.
         throw new AWException("AWXML-ERR-NUM-330001", new Object[] {getId(), m_commandResultText});
      }
      return "success";     
   }
    /**
    Writes out this object as an XML snippet
    */
   public String WriteToXML()
   {
      String xml = null;

      // The start tag is left open here so that either a self-closing end or a plain close can
      // follow once the contents are known.
      xml = TAB() + WriteElementStart("ForecastSolve");
      xml += WriteAttributesToXML();
      // s_Indent is a shared indentation level; raising it around WriteContentsToXML indents the
      // child elements one level deeper than this element.
      s_Indent++;
      String contents = WriteContentsToXML(); // this is the full contents of this element
      s_Indent--;
      // WriteContentsToXML returns null when nothing is written, which gives a single self-closing
      // element.
      if(contents == null) // Empty element
      {
         xml += s_EndElementTag + s_NEWLINE;
      }
      else
      {
         // With contents, the start tag is closed, the children follow, and a matching end tag is
         // written at this element's own indentation.
         xml += s_EndTag + s_NEWLINE;  // close tag for start element
         xml += contents;
         xml += TAB() + WriteElementEndTag("ForecastSolve") + s_NEWLINE; // end tag for the element itself
      }
      return xml;
   }

    /**
    Writes out this object attributes as an XML snippet.
    Subclasses should override this method if they have attributes.
    */
   public String WriteAttributesToXML()
   {
      // Adds no attributes of its own; the inherited ones are used unchanged.
      return super.WriteAttributesToXML();
   }

   /**
    * Writes out this object content as an XML snippet.
    * Subclasses should override this method if they have sub-objects.
    */
   public String WriteContentsToXML()
   {
      // Inherited content comes first, then Source, Target and ForecastDefinition in that fixed
      // order, each as an id reference. The result stays null only if the parent wrote nothing and
      // all three links are unset.
      String xml = super.WriteContentsToXML();
      
      if(m_source != null)
      {
         // Starts the string from the first reference when the parent returned null, since
         // appending to null would produce the text null.
         if(xml == null)
            xml = WriteAsIDRef("Source", m_source);
         else
            xml += WriteAsIDRef("Source", m_source);
      }
      if(m_target != null)
      {
         if(xml == null)
            xml = WriteAsIDRef("Target", m_target);
         else
            xml += WriteAsIDRef("Target", m_target);
      }
      if(m_forcast != null)
      {
         if(xml == null)
            xml = WriteAsIDRef("ForecastDefinition", m_forcast);
         else
            xml += WriteAsIDRef("ForecastDefinition", m_forcast);
      }

      return xml;
   }



   /**
    * Updates the existing solve in place with the current names, links and expressions. Unlike the
    * Create variants, it makes no SET_LONG_ARG calls and sends the expressions inline.
    */
   public String Alter(AWConnection connection)
   {
      String retcode = "success";
      String target = AWNULL;
      String source = AWNULL;
      String forcast = AWNULL;
      // explist is always replaced below, by the joined expressions or by NA.
      String explist = AWNULL;

      if(m_target != null)
         target = quoteValue(m_target.getId());
      else
         target = "NA";
      if(m_source != null)
         source = quoteValue(m_source.getId());
      else
         source = "NA";
      if(m_forcast != null)
         forcast = quoteValue(m_forcast.getId());
      else
         forcast = "NA";

      Iterator msi;
      Iterator mei;
      DimensionMemberSelection ms;
      DimensionMemberExpression me;
      String exp = null;
      for(msi = getDimensionMemberSelection().iterator(); msi.hasNext();)
      {
         ms = (DimensionMemberSelection)msi.next();
         for(mei = ms.getDimensionMemberExpression().iterator(); mei.hasNext();)
         {
            me = (DimensionMemberExpression)mei.next();
            // The separator in the source is an escaped backslash, so the string holds a backslash
            // followed by n rather than a newline character. For example, expressions A and B give
            // A\nB.
            if(exp == null) // for the first expression
               exp = me.getExpressionText();
            else // separate expressions in the list with "\n"
               exp = exp + "\\n" + me.getExpressionText();
         }
         
      }
      // With no expressions in any selection the procedure receives NA. Otherwise the joined text
      // is quoted as one argument.
      if(exp != null) explist = quoteValue(exp);
      else explist = "NA";

      // As in Create, position LAST with AWNULL for the reference step, but the alter procedure is
      // called.
      connection.executeCommand("call alter_fcastsolve(" + quoteValue(getId()) + "," + quoteValue(m_shortName) +
                        "," + quoteValue(m_longName) + "," + quoteValue(m_pluralName) +
                        "," + forcast + ",'LAST'," +
                        AWNULL + "," + target + "," + source + "," + explist + "," + AWConnection.CommitMode + ")");                                       
      m_listResults = connection.getResults();
      m_commandResults = m_listResults[0];
      m_commandResultText = m_listResults[1];
      // Uses the same status check and error number as the Create variants, so a failed alter is
      // reported like a failed create.
      if(new Integer(m_commandResults).intValue() < 0)
      {
         throw new AWException("AWXML-ERR-NUM-330000", new Object[] {getId(), m_commandResultText});
      }
      return retcode;
   }

}
