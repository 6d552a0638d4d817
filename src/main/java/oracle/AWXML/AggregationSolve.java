package oracle.AWXML;

import java.util.Iterator;
import java.util.Vector;

/**
<code><pre>
Description
  The AggregationSolve element defines a targeted aggregation
  solve on one or more target cubes, a source cube, and an aggregation
  definition.

  Note: If there is more than one target cube, no source cube is passed
  when the solve is created or altered.

  contents:
  optional TargetRef[]
  optional CubeRef
  optional AggregationDefinitionRef
  optional DimensionMember[]

Inner Class Contains:
Target                                                                   0...n [TargetRef]
Source                                                                   0...1 [CubeRef]
AggregationDefinition                                                    0...1 [AggregationDefinitionRef]
DimensionMember                                                          0...n [DimensionMember]
</pre></code>
*/
public class AggregationSolve extends Solve{
	/**
	 * The raw Vector is cast to Vector<Measure> when iterated, so it must hold only Measure
	 * objects.
	 */
	private Vector	m_target = new Vector(0);  // list of cubes which are targets for the aggregation solve.
	private Measure m_source;  // the cube to be aggregated from.
	private AggregationDefinition m_aggmap;
  
	/** Default constructor*/
	public AggregationSolve(){}
	
	/** Creates an AggregationSolve owned by the given object. */
	public AggregationSolve(BaseObject owner){
		super(owner);
	}
	
	/**
	Sets the AggregationDefinition to use for this AggregationSolve.
	*/
	public void setAggregationDefinition(AggregationDefinition ad){
		m_aggmap = ad;	
	}
	
	/**
	Gets the AggregationDefinition used with this solve.
	*/
	public AggregationDefinition getAggregationDefinition(){
		return m_aggmap;
	}
	
	/**
	Gets the source Measure of this aggregation.
	*/
	public Measure getSource(){
		return m_source;
	}
	
	/**
	Sets the source Measure of this AggregationSolve.
	*/
	public void setSource(Measure source){
		m_source = source;
	}

	/**
	Adds a target Measure to the list of targets for this AggregationSolve. 
	*/
	public void addTarget(Measure target){
		// Duplicates are not checked. The same measure added twice is sent twice in the target
		// list.
		m_target.add(target);
	}
	
	/**
	Removes a target Measure from the list of targets for this AggregationSolve.
	*/
	public void removeTarget(Measure target){
		// Removal uses equals on the vector's elements and removes only the first match. A target
		// that is not present leaves the list unchanged.
		m_target.remove(target);
	}

	/**
	Gets a list of targets for this AggregationSolve.
	*/
	public Vector getTargets(){
		// This returns the live vector, so changes made by callers alter the targets that are
		// serialized and sent to the server.
		return m_target;
	}


	//---------------------------------------------------------------------------
	/**See superclass for doc */
	//---------------------------------------------------------------------------
	public String WriteToXML(){
		// Output is the start tag plus attributes, then either an empty-tag close or the contents
		// followed by a matching end tag.
		String results = null;
		// write out our start element
		results = 	TAB()+WriteElementStart("AggregationSolve");
		
		// write out attributes to the element
		results += 	WriteAttributesToXML();

		// write out the contents of this element
		s_Indent++;
		String content = WriteContentsToXML();
		s_Indent--;

		// close the element
		if (content == null){
			results += s_EndElementTag + s_NEWLINE;
		}else{
			results += s_EndTag + s_NEWLINE;
			results += content + TAB()+WriteElementEndTag("AggregationSolve") +
				s_NEWLINE;
		}
		
		return results;
	}//end method

	//---------------------------------------------------------------------------------------
	//see doc in superclass
	//---------------------------------------------------------------------------------------
	public String WriteAttributesToXML(){
		return super.WriteAttributesToXML();
	}

	//---------------------------------------------------------------------------------------
	//see doc in superclass
	//---------------------------------------------------------------------------------------
	public String WriteContentsToXML(){
		// Content stays null until some child is written, so that WriteToXML can tell an empty
		// element apart. The superclass contents come first, then Source, each Target, and finally
		// AggregationDefinition.
		String content = super.WriteContentsToXML();

  	    // write the source
		if (m_source != null){
			if (content == null)
				content = WriteAsIDRef("Source",m_source.getId());
		    else 
				content += WriteAsIDRef("Source",m_source.getId());
		}

		for (Measure m : (Vector<Measure>) m_target) {			
			if (content == null)
				content = WriteAsIDRef("Target",m);
		    else 
				content += WriteAsIDRef("Target",m);
		}

		// write the AggregationDefinitionRef
		if (m_aggmap != null){
			if (content == null)
				content = WriteAsIDRef("AggregationDefinition",m_aggmap);
		    else 
				content += WriteAsIDRef("AggregationDefinition",m_aggmap);
		}	

		return content;
	}

//---------------------------------------------------------------------------------------
//see doc in superclass
//---------------------------------------------------------------------------------------
public String Create(AWConnection conn){
	// returns "success"; failures throw an AWException
	String results="success";
	
  String TargetString=null;
  // Target ids are joined with a backslash followed by the letter n: the Java literal "\\n" is two
  // characters, not a line break. For targets A and B the argument is the quoted text A\nB.
  for (Measure m : (Vector<Measure>) m_target) {
          if(TargetString==null)
              TargetString = m.getId();
          else
              TargetString += "\\n"+m.getId();
    }
  // With no targets the bare token NA is sent unquoted. Otherwise the whole joined list is quoted
  // once as a single argument.
  if(TargetString==null)
          TargetString="NA";
  else
          TargetString = quoteValue(TargetString);

  String SourceString=AWNULL;
  // With more than one target the source is always sent as AWNULL, even when m_source is set,
  // matching the class rule that multi-target solves carry no source cube.
  if(m_target.size()>1){
        SourceString=AWNULL;
  }else if(m_source != null)
			SourceString = quoteValue(m_source.getId());


	String DmsString=AWNULL;
	if(getDimensionMemberSelection().size()>0){
		// This first call passes NA to slot 1 before any expression is sent. It runs only when at
		// least one selection exists, and it must come before the per-expression calls in the loop
		// below.
		conn.executeCommand("call SET_LONG_ARG(NA,1)");
		m_listResults = conn.getResults();
		m_commandResults = m_listResults[0];
		m_commandResultText = m_listResults[1];
		// Any negative result code means the server rejected the call. The text is parsed as an
		// integer, so a non-numeric result raises NumberFormatException rather than AWException.
		if(new Integer(m_commandResults).intValue() < 0)
			throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

		// Dimension members are not sent inline to create_aggrsolve. The call names argument slot
		// 1, which the SET_LONG_ARG calls fill beforehand.
		DmsString = quoteValue("AW$XML_ARG:1");

	}
	for (DimensionMemberSelection dm: (Vector<DimensionMemberSelection>) getDimensionMemberSelection()) {
		  
		  for (Iterator<DimensionMemberExpression> ie =dm.getDimensionMemberExpression().iterator();ie.hasNext();){
			  // Each expression goes to slot 1 in a separate round trip, in selection order and
			  // then expression order. The first failing call throws, and no create_aggrsolve call
			  // is made.
			  conn.executeCommand("call SET_LONG_ARG("+quoteValue((ie.next()).getExpressionText())+",1)");
			  m_listResults = conn.getResults();
			  m_commandResults = m_listResults[0];
			  m_commandResultText = m_listResults[1];
			  if(new Integer(m_commandResults).intValue() < 0)
					throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

		  }
	  }
	
	// A missing aggregation definition is sent as the unquoted token NA, not as AWNULL.
	String sADId ="NA";
  if(m_aggmap != null)
    sADId = quoteValue(m_aggmap.getId());
  
	// Position is 'LAST' and the relative-object argument is AWNULL. CreateAfter and CreateBefore
	// send 'AFTER' or 'BEFORE' there with the id of the given object.
	conn.executeCommand("call create_aggrsolve("+
													quoteValue(this.getId())  		+ "," +
													quoteValue(m_shortName) 		+ "," +
													quoteValue(m_longName) 			+ "," +
													quoteValue(m_pluralName)		+ "," +sADId+		","+
													 "'LAST'"  +","+
													AWNULL									+ "," +
													TargetString								+ "," +
													SourceString								+ "," +
													DmsString								+ "," +
													AWConnection.CommitMode	+")");
	
	m_listResults = conn.getResults();
	m_commandResults = m_listResults[0];
	m_commandResultText = m_listResults[1];
	if(new Integer(m_commandResults).intValue() < 0)
		throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});
	
	// return "success" if everything went well
	return results;
}
public String CreateFirst(AWConnection conn){
	// returns "success"; failures throw an AWException
	String results="success";
  
String TargetString=null;
for (Measure m : (Vector<Measure>) m_target) {
        if(TargetString==null)
            TargetString = m.getId();
        else
            TargetString += "\\n"+m.getId();
  }
if(TargetString==null)
        TargetString="NA";
else
        TargetString = quoteValue(TargetString);

// As in Create, the source is sent only with a single target.
String SourceString=(m_target.size()>1 || m_source == null) ? AWNULL : quoteValue(m_source.getId());

String DmsString=AWNULL;
if(getDimensionMemberSelection().size()>0){
	conn.executeCommand("call SET_LONG_ARG(NA,1)");
	m_listResults = conn.getResults();
	m_commandResults = m_listResults[0];
	m_commandResultText = m_listResults[1];
	if(new Integer(m_commandResults).intValue() < 0)
		throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

	DmsString = quoteValue("AW$XML_ARG:1");

}
for (DimensionMemberSelection dm: (Vector<DimensionMemberSelection>) getDimensionMemberSelection()) {
	  
	  for (Iterator<DimensionMemberExpression> ie =dm.getDimensionMemberExpression().iterator();ie.hasNext();){
		  conn.executeCommand("call SET_LONG_ARG("+quoteValue((ie.next()).getExpressionText())+",1)");
		  m_listResults = conn.getResults();
		  m_commandResults = m_listResults[0];
		  m_commandResultText = m_listResults[1];
		  if(new Integer(m_commandResults).intValue() < 0)
				throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

	  }
  }

String sADId ="NA";
if(m_aggmap != null)
  sADId = quoteValue(m_aggmap.getId());

conn.executeCommand("call create_aggrsolve("+
												quoteValue(this.getId())  		+ "," +
												quoteValue(m_shortName) 		+ "," +
												quoteValue(m_longName) 			+ "," +
												quoteValue(m_pluralName)		+ "," +sADId+		","+
												 "'FIRST'"  +","+
												AWNULL									+ "," +
												TargetString								+ "," +
												SourceString								+ "," +
												DmsString								+ "," +
												AWConnection.CommitMode	+")");

m_listResults = conn.getResults();
m_commandResults = m_listResults[0];
m_commandResultText = m_listResults[1];
if(new Integer(m_commandResults).intValue() < 0)
throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

	
	// return "success" if everything went well
	return results;
}

public String CreateAfter(AWConnection conn,BaseObject bo){
	// returns "success"; failures throw an AWException
	String results="success";
  
String TargetString=null;
for (Measure m : (Vector<Measure>) m_target) {
        if(TargetString==null)
            TargetString = m.getId();
        else
            TargetString += "\\n"+m.getId();
  }
if(TargetString==null)
        TargetString="NA";
else
        TargetString = quoteValue(TargetString);

// As in Create, the source is sent only with a single target.
String SourceString=(m_target.size()>1 || m_source == null) ? AWNULL : quoteValue(m_source.getId());

String DmsString=AWNULL;
if(getDimensionMemberSelection().size()>0){
	conn.executeCommand("call SET_LONG_ARG(NA,1)");
	m_listResults = conn.getResults();
	m_commandResults = m_listResults[0];
	m_commandResultText = m_listResults[1];
	if(new Integer(m_commandResults).intValue() < 0)
		throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

	DmsString = quoteValue("AW$XML_ARG:1");

}
for (DimensionMemberSelection dm: (Vector<DimensionMemberSelection>) getDimensionMemberSelection()) {
	  
	  for (Iterator<DimensionMemberExpression> ie =dm.getDimensionMemberExpression().iterator();ie.hasNext();){
		  conn.executeCommand("call SET_LONG_ARG("+quoteValue((ie.next()).getExpressionText())+",1)");
		  m_listResults = conn.getResults();
		  m_commandResults = m_listResults[0];
		  m_commandResultText = m_listResults[1];
		  if(new Integer(m_commandResults).intValue() < 0)
				throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

	  }
  }

String sADId ="NA";
if(m_aggmap != null)
  sADId = quoteValue(m_aggmap.getId());

conn.executeCommand("call create_aggrsolve("+
												quoteValue(this.getId())  		+ "," +
												quoteValue(m_shortName) 		+ "," +
												quoteValue(m_longName) 			+ "," +
												quoteValue(m_pluralName)		+ "," +sADId+		","+
												 "'AFTER'"  +","+
												 quoteValue(bo.getId())		+","+
												TargetString								+ "," +
												SourceString								+ "," +
												DmsString								+ "," +
												AWConnection.CommitMode	+")");

m_listResults = conn.getResults();
m_commandResults = m_listResults[0];
m_commandResultText = m_listResults[1];
if(new Integer(m_commandResults).intValue() < 0)
throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

	
	// return "success" if everything went well
	return results;
}

public String CreateBefore(AWConnection conn,BaseObject bo){
	// returns "success"; failures throw an AWException
	String results="success";
  
String TargetString=null;
for (Measure m : (Vector<Measure>) m_target) {
        if(TargetString==null)
            TargetString = m.getId();
        else
            TargetString += "\\n"+m.getId();
  }
if(TargetString==null)
        TargetString="NA";
else
        TargetString = quoteValue(TargetString);

// As in Create, the source is sent only with a single target.
String SourceString=(m_target.size()>1 || m_source == null) ? AWNULL : quoteValue(m_source.getId());

String DmsString=AWNULL;
if(getDimensionMemberSelection().size()>0){
	conn.executeCommand("call SET_LONG_ARG(NA,1)");
	m_listResults = conn.getResults();
	m_commandResults = m_listResults[0];
	m_commandResultText = m_listResults[1];
	if(new Integer(m_commandResults).intValue() < 0)
		throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

	DmsString = quoteValue("AW$XML_ARG:1");

}
for (DimensionMemberSelection dm: (Vector<DimensionMemberSelection>) getDimensionMemberSelection()) {
	  
	  for (Iterator<DimensionMemberExpression> ie =dm.getDimensionMemberExpression().iterator();ie.hasNext();){
		  conn.executeCommand("call SET_LONG_ARG("+quoteValue((ie.next()).getExpressionText())+",1)");
		  m_listResults = conn.getResults();
		  m_commandResults = m_listResults[0];
		  m_commandResultText = m_listResults[1];
		  if(new Integer(m_commandResults).intValue() < 0)
				throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

	  }
  }

String sADId ="NA";
if(m_aggmap != null)
  sADId = quoteValue(m_aggmap.getId());

conn.executeCommand("call create_aggrsolve("+
												quoteValue(this.getId())  		+ "," +
												quoteValue(m_shortName) 		+ "," +
												quoteValue(m_longName) 			+ "," +
												quoteValue(m_pluralName)		+ "," +sADId+		","+
												 "'BEFORE'"  +","+
												 quoteValue(bo.getId())		+","+
												TargetString								+ "," +
												SourceString								+ "," +
												DmsString								+ "," +
												AWConnection.CommitMode	+")");

m_listResults = conn.getResults();
m_commandResults = m_listResults[0];
m_commandResultText = m_listResults[1];
if(new Integer(m_commandResults).intValue() < 0)
throw new AWException("AWXML-ERR-NUM-310000",new Object[]{this.getId(),m_commandResultText});

	
	// return "success" if everything went well
	return results;
	}//end method

//---------------------------------------------------------------------------------------
//see doc in superclass
//---------------------------------------------------------------------------------------
public String Delete(AWConnection conn){
	// returns "success"; failures throw an AWException
	conn.executeCommand("call delete_aggregate_solve("+ quoteValue(this.getId()) + "," + AWConnection.CommitMode +")");
	m_listResults = conn.getResults();
	m_commandResults = m_listResults[0];
	m_commandResultText = m_listResults[1];
	// Delete reports failure with error 310001. The Create methods use 310000.
	if(new Integer(m_commandResults).intValue() < 0)
		throw new AWException("AWXML-ERR-NUM-310001",new Object[]{this.getId(),m_commandResultText});

	return "success";
}//end method

//---------------------------------------------------------------------------------------
//see doc in superclass
//---------------------------------------------------------------------------------------
public String Alter(AWConnection conn){
	// returns "success"; failures throw an AWException

	String TargetString=null;
	for (Measure m : (Vector<Measure>) m_target) {
	        if(TargetString==null)
	            TargetString = m.getId();
	        else
	            TargetString += "\\n"+m.getId();
	  }
	if(TargetString==null)
	        TargetString="NA";
	else
	        TargetString = quoteValue(TargetString);

	String SourceString=AWNULL;
	if(m_target.size()>1){
	        SourceString=AWNULL;
	} else if(m_source != null)
			SourceString = quoteValue(m_source.getId());


	// Unlike the Create variants, Alter joins the expressions itself and passes them inline
	// instead of through SET_LONG_ARG. For expressions x and y the argument becomes the quoted
	// text x\ny.
	String DMExpressionString=null;
	for (DimensionMemberSelection dm: (Vector<DimensionMemberSelection>) getDimensionMemberSelection()) {
		  
		  for (Iterator<DimensionMemberExpression> ie =dm.getDimensionMemberExpression().iterator();ie.hasNext();){
		        if(DMExpressionString==null)
		            DMExpressionString = ie.next().getExpressionText();
		        else
		            DMExpressionString += "\\n"+(ie.next()).getExpressionText();

		  }
	  }
		
	if(DMExpressionString==null)
		DMExpressionString="NA";
	else
		DMExpressionString = quoteValue(DMExpressionString);
		
	String sADId ="NA";
  if(m_aggmap != null)
    sADId = quoteValue(m_aggmap.getId());
  
	conn.executeCommand("call alter_aggrsolve("+
													quoteValue(this.getId())  		+ "," +
													quoteValue(m_shortName) 		+ "," +
													quoteValue(m_longName) 			+ "," +
													quoteValue(m_pluralName)		+ ","+sADId+","+
													"'LAST'"  +","+
													AWNULL									+ "," +
													TargetString								+ "," +
													SourceString								+ "," +
													DMExpressionString								+ ","+
													AWConnection.CommitMode	+")");
	
	m_listResults = conn.getResults();
	m_commandResults = m_listResults[0];
	m_commandResultText = m_listResults[1];
	// A failure here throws with a plain message, not the numbered error used by Create and
	// Delete.
	if(new Integer(m_commandResults).intValue() < 0)
		throw new AWException("Alter failed: "+m_commandResultText);

	// return "success" if everything went well
	return "success";
}//end method

}//end class
