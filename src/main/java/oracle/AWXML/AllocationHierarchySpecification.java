/*
 * Models one allocation step that targets a hierarchy or a dimension, writes it out as an XML
 * element, and sends create_allocdefinition_comp and delete_allocdefinition_comp calls through an
 * AWConnection. The two setters check each other so that a set hierarchy's owner is the set
 * dimension, and setDimension also asks the owning AllocationDefinition to accept the dimension.
 * The four create methods follow one pattern: choose the owner and start hierarchy, quote the
 * inherited operators, scan the inherited argument list for known keywords, build the call, then
 * copy the status and text from the connection into inherited result fields and throw on a
 * negative status. Delete sends the matching delete call and then detaches the step from its
 * owning definition.
 */
package oracle.AWXML;

import java.util.Iterator;

/**
 * An allocation step that names either a Hierarchy or a Dimension as its target. When both are
 * set, the XML output and every create use the hierarchy. CreateFirst, CreateAfter, CreateBefore
 * and Delete use the dimension as owner.
 */
public class AllocationHierarchySpecification extends Allocation
{
	/**
	 * Target hierarchy; when set it is the only reference written to XML and it supplies the
	 * startId slot in every create call.
	 */
	private Hierarchy m_Hierarchy;
	/**
	 * Target dimension; written to XML only when no hierarchy is set, and checked against the
	 * hierarchy's owner by both setters.
	 */
	private Dimension m_Dimension;

	/**
	 * Leaves both targets null, so one of the setters must run before any create or delete call
	 * can find an owner.
	 */
	protected AllocationHierarchySpecification()
		{
		}

	/**
	 * The Constructor creates an 'empty' Hierarchy Specification Allocation. The only argument is
	 * a Reference to a Allocation Definition
	 *
	 */

	public AllocationHierarchySpecification(BaseObject owner)
		{
			// The owner is later cast to AllocationDefinition in setDimension and Delete, so it
			// has to be of that type or null.
			super(owner);
		}


	/**
	 * Builds the whole element as one string: the start tag with inherited attributes, then either
	 * a bare close or the nested contents followed by a matching end tag.
	 */
	public String WriteToXML()
	{
	       String l_Element = null;
	       String l_SubElement;
	       // TAB() reads the current s_Indent, so this start tag sits at the caller's depth, while
	       // the contents below are built one level deeper.
	       l_Element = TAB() + WriteElementStart("AllocationHierarchySpecification");
	       l_Element = l_Element + WriteAttributesToXML();

	         // Process sub-elements

	       s_Indent++;
	       // s_Indent is raised just for this call and restored right after, so the end tag below
	       // lines up with the start tag and later siblings are not indented too far.
	       l_SubElement = WriteContentsToXML();
	       s_Indent--;
	       // A null from WriteContentsToXML means there are no children, so the start element is
	       // finished with s_EndElementTag alone and no separate end tag is written.
	       if (l_SubElement == null)

	         { l_Element = l_Element + s_EndElementTag + s_NEWLINE; }
	           else
	         { l_Element = l_Element + s_EndTag + s_NEWLINE;
	           l_Element = l_Element + l_SubElement;
	           l_Element = l_Element + TAB() + WriteElementEndTag("AllocationHierarchySpecification") + s_NEWLINE; }

	       return(l_Element);
		}

	/**
	 * Adds no attributes of its own; the string comes entirely from Allocation.
	 */
	public String WriteAttributesToXML()
		{
			//no Attributes yet
			return super.WriteAttributesToXML();
		}

	/**
	 * Appends at most one ID reference to whatever Allocation writes, so the inherited children
	 * always come before the target reference.
	 */
	public String WriteContentsToXML()
		{
		String l_SubElement  = null;
		   //This element calls Allocation::WriteContentsToXML

		   l_SubElement = super.WriteContentsToXML();
		   // The null check matters because Java turns null + "x" into "nullx"; without it, a step
		   // with no inherited contents would start its output with the text "null".
		   if (m_Hierarchy != null)
			  { if (l_SubElement == null)
				   l_SubElement = WriteAsIDRef("Hierarchy",m_Hierarchy);
				 else
				   l_SubElement = l_SubElement + WriteAsIDRef("Hierarchy",m_Hierarchy); }
		   else if (m_Dimension != null)
			  { if (l_SubElement == null)
				   l_SubElement = WriteAsIDRef("Dimension",m_Dimension);
				 else
				   l_SubElement = l_SubElement + WriteAsIDRef("Dimension",m_Dimension); }

		   return(l_SubElement);
		}

	/**
	 * The match check runs only when a dimension is already set and the new hierarchy has an
	 * owner; a hierarchy with a null owner is accepted against any dimension.
	 */
	public void setHierarchy(Hierarchy hierarchy)
	{
		// The owner is compared by reference with !=, so the hierarchy must be owned by this same
		// Dimension instance, not just one with an equal id.
		if (m_Dimension != null && hierarchy.getOwner() != null && hierarchy.getOwner() != m_Dimension)
			{
				throw new AWException("AWXML-ERR-NUM-900002",
					   new Object[]{m_Dimension.getId(), hierarchy.getId()});
			}
			// On a mismatch the exception is thrown first, so the old hierarchy stays in place.
			m_Hierarchy = hierarchy;
	}
	public Hierarchy getHierarchy ()
	{
		return m_Hierarchy;
	}

	/**
	 * Two checks run in order and either one throws before the field changes, so a rejected
	 * dimension leaves m_Dimension as it was.
	 */
	public void setDimension(Dimension dimension)
	{
		// The owner must be an AllocationDefinition when non-null. The definition must accept a
		// changed dimension before the hierarchy match is checked.
		if(dimension != m_Dimension && m_owner != null && !((AllocationDefinition)m_owner).validateDimension(dimension) )
		{
			throw new AWException("AWXML-ERR-NUM-120004",
							  new Object[]{m_owner.getId(),dimension.getId()});
		}
		// A hierarchy is set with a non-null owner, so the new dimension has to be that very owner
		// object; for example, setting dimension D2 while the hierarchy belongs to D1 throws
		// 900002.
		if (m_Hierarchy != null && m_Hierarchy.getOwner() != null && dimension != m_Hierarchy.getOwner())
			{
				throw new AWException("AWXML-ERR-NUM-900002",
					   new Object[]{m_Hierarchy.getId(), dimension.getId()});
			}
		// Reached only after both checks pass; passing the current dimension again skips
		// validateDimension and only checks the hierarchy match.
		m_Dimension = dimension;
	}
	public Dimension getDimension ()
	{
		return m_Dimension;
	}

	/**
	 * Sends a create call that places the step in 'LAST' position; the anchor slot after the
	 * position keyword is AWNULL because no neighbour is needed.
	 */
	public String Create(AWConnection awConnection)
	{
	         String result = "success";

	    // objectid is of the form name.model.ALLOCATIONDEFINITION
	         String objectName = quoteValue(getNamePart(1,getId()) + "." + getNamePart(2,getId()) + ".ALLOCATIONDEFINITION");

	    // Both start as AWNULL, so when no hierarchy is set the startId slot in the call stays
	    // AWNULL.
	    String owner = AWNULL;
	    String startId = AWNULL;

		// Unlike the other Create methods, the hierarchy is checked first here. So the owner is the
		// hierarchy's dimension whenever a hierarchy is set, even if a dimension is also set.
		if (m_Hierarchy != null)
		{
			// Both values come from the hierarchy, so in this method the dimension field is not
			// read at all when a hierarchy is set.
			owner = quoteValue(m_Hierarchy.getOwner().getId());
			startId = quoteValue(m_Hierarchy.getId());
		}
		else
			owner = quoteValue(m_Dimension.getId());


		// Optional Operator

		String operator = AWNULL;
		// Each of the three operators stays AWNULL unless the inherited field is set; the operator
		// object contributes its opcode, while the two others are quoted as they are.
		if (m_operator != null) {
				operator = quoteValue(m_operator.getOpcode());
			}

		// The na and remainder operators are quoted strings, not objects with an opcode.
		String naOperator = AWNULL;
		if (m_naOperator != null) {
			naOperator = quoteValue(m_naOperator);
			 }
		String remOperator = AWNULL;
		if (m_remOperator != null) {
			remOperator = quoteValue(m_remOperator);
			 }


		//default parameters Optional included arguments in all calls because
		//even if not specified in XML send them for compile and PL/SQl
		//create_allocdefinition_comp(v_objectname,v_objecttype,             1-2
		//v_option,v_cousin,v_cousintype/,v_in_relation,v_operator,v_na_operator  3-8
		//,v_rem_operator,v_floor,v_ceiling,v_min,v_max,                          9-13
		//v_naHandle,v_add,v_protectlist,v_normalize,v_readwrite,v_weightby,      14-19
		//v_addmultiply,v_wnafill,v_commit)                                       20-22

		String floor = AWNULL;
		String ceiling = AWNULL;
		String min = AWNULL;
		String max = AWNULL;
		String naHandle= AWNULL;
		String add= AWNULL;
		String protectList= AWNULL;
		String normalize= AWNULL;
		String readwrite= AWNULL;
		String weightby= AWNULL;
		String addmultiply= AWNULL;
		String wnafill= AWNULL;

		// Every optional slot keeps AWNULL unless a parameter with a matching keyword is found; a
		// null argument list leaves all twelve at AWNULL.
		if (m_arguments != null)
		{
	  		// Keywords are upper-cased before comparison, so "floor" and "Floor" both fill the
	  		// floor slot; an unknown keyword is silently ignored.
	  		Iterator argIterate = m_arguments.getParameters().iterator();
	  		while (argIterate.hasNext())
	  			{
	  				// Each keyword test is a separate if, not else-if, so one parameter can fill
	  				// more than one slot, and a later parameter with the same slot overwrites an
	  				// earlier one.
	  				Parameter oneArg = (Parameter) argIterate.next();

	  				// Optional Parameters
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("FLOOR"))
	  	      	         floor = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("CEILING"))
	  	    			 ceiling = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("MIN"))
	  	    			 min = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("MAX"))
	  	    			 max = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("NAHANDLE"))
	  	    			 naHandle = quoteValue(oneArg.getValue());
	  	    		// ADD and ASSIGN share the add slot
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("ADD"))
	  	    			 add = quoteValue(oneArg.getValue());
	  	    		// Worked order: parameters ASSIGN=a, ADD=b, MULTIPLY=c give add 'b' and
	  	    		// addmultiply 'c', since ADD overwrites the add slot and MULTIPLY then
	  	    		// overwrites the add/multiply slot.
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("ASSIGN"))
	  	    			 add = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("PROTECTLIST"))
	  	    			 protectList = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("NORMALIZE"))
	  	    			 normalize = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("READWRITE"))
	  	    			 readwrite = quoteValue(oneArg.getValue());
	  	    		// READWRITE and WRITE share one slot; whichever comes last in the list wins.
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("WRITE"))
	  	    			 readwrite = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("WEIGHTBY"))
	  	    			 weightby = quoteValue(oneArg.getValue());
	  	    		// ADD also fills the add/multiply slot
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("ADD"))
	  	    			 addmultiply = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("MULTIPLY"))
	  	    			 addmultiply = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("WNAFILL"))
	  	    			 wnafill = quoteValue(oneArg.getValue());
	  			} //end while

		} // end if




		// Argument order has to match the parameter list given above; the literal 'RELATION' fills
		// the cousin type slot and the commit mode is always last.
		String comString ="call create_allocdefinition_comp(" + objectName +
			"," + owner +
			        ",'LAST'," + AWNULL +
			        ",'RELATION'," + startId +
			        "," + operator + "," + naOperator   + "," + remOperator +
	                "," + floor + "," + ceiling + "," + min + "," + max +
	                "," + naHandle + "," + add + "," + protectList +
	                "," + normalize + "," + readwrite + "," + weightby +
	                "," + addmultiply + "," + wnafill +
			        "," + AWConnection.CommitMode + ")";


		// The connection holds the results of this call until getResults is read, and they are
		// copied into the inherited result fields.
		awConnection.executeCommand(comString);
		m_listResults = awConnection.getResults();
		m_commandResults = m_listResults[0];
		m_commandResultText = m_listResults[1];
		// The status is parsed with new Integer, so a non-numeric status raises
		// NumberFormatException instead of the AWException; any negative value throws 120002
		// carrying the returned text.
		if (new Integer(m_commandResults).intValue() < 0)
		    throw new AWException("AWXML-ERR-NUM-120002", new Object[]{getId(),m_commandResultText} );

		return result;
	}



/**
 * Same as Create but positions the step first. Here the dimension is checked before the hierarchy
 * for owner; startId is the hierarchy whenever one is set.
 */
public String CreateFirst(AWConnection awConnection)
{

	  // Returns "success" only when the status check passes; every failure path throws.
	  String result = "success";

// objectid is of the form name.model.ALLOCATIONDEFINITION
     String objectName = quoteValue(getNamePart(1,getId()) + "." + getNamePart(2,getId()) + ".ALLOCATIONDEFINITION");

String owner = AWNULL;
String startId = AWNULL;

// Owner comes from the dimension whenever one is set and only falls back to the hierarchy's owner;
// the setters keep these the same whenever the hierarchy has an owner.
if(m_Dimension != null)
		owner = quoteValue(m_Dimension.getId());
else if (m_Hierarchy != null)
	{
		owner = quoteValue(m_Hierarchy.getOwner().getId());
	}
// startId is chosen on its own, so it is the hierarchy id even when the owner came from the
// dimension.
if (m_Hierarchy != null)
	startId = quoteValue(m_Hierarchy.getId());

// Optional Operator

String operator = AWNULL;
if (m_operator != null)
	{
		operator = quoteValue(m_operator.getOpcode());
	}

String naOperator = AWNULL;
if (m_naOperator != null) {
	naOperator = quoteValue(m_naOperator);
		 }
String remOperator = AWNULL;
if (m_remOperator != null) {
	remOperator = quoteValue(m_remOperator);
		 }


//Optional parameters
//default included arguments

String floor = AWNULL;
String ceiling = AWNULL;
String min = AWNULL;
String max = AWNULL;
String naHandle= AWNULL;
String add= AWNULL;
String protectList= AWNULL;
String normalize= AWNULL;
String readwrite= AWNULL;
String weightby= AWNULL;
String addmultiply= AWNULL;
String wnafill= AWNULL;

// Same keyword scan as Create, with the same last-one-wins and shared-slot rules.
if (m_arguments != null)
{
		Iterator argIterate = m_arguments.getParameters().iterator();
		while (argIterate.hasNext())
			{
				Parameter oneArg = (Parameter) argIterate.next();

				// Optional Parameters
	    		if (oneArg.getKeyWord().toUpperCase().equals("FLOOR"))
	      	         floor = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("CEILING"))
	    			 ceiling = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("MIN"))
	    			 min = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("MAX"))
	    			 max = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("NAHANDLE"))
	    			 naHandle = quoteValue(oneArg.getValue());
	    		// ADD and ASSIGN share the add slot
	    		if (oneArg.getKeyWord().toUpperCase().equals("ADD"))
	    			 add = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("ASSIGN"))
	    			 add = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("PROTECTLIST"))
	    			 protectList = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("NORMALIZE"))
	    			 normalize = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("READWRITE"))
	    			 readwrite = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("WRITE"))
	    			 readwrite = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("WEIGHTBY"))
	    			 weightby = quoteValue(oneArg.getValue());
	    		// ADD also fills the add/multiply slot
	    		if (oneArg.getKeyWord().toUpperCase().equals("ADD"))
	    			 addmultiply = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("MULTIPLY"))
	    			 addmultiply = quoteValue(oneArg.getValue());
	    		if (oneArg.getKeyWord().toUpperCase().equals("WNAFILL"))
	    			 wnafill = quoteValue(oneArg.getValue());
			} //end while

} // end if

// Differs from Create only in the 'FIRST' position keyword and in how the owner was chosen; the
// anchor slot is still AWNULL.
awConnection.executeCommand("call create_allocdefinition_comp(" + objectName +
	"," + owner +
	        ",'FIRST'," + AWNULL +
	        ",'RELATION'," + startId +
	        "," + operator + "," + naOperator   + "," + remOperator +
	        "," + floor + "," + ceiling + "," + min + "," + max +
	        "," + naHandle + "," + add + "," + protectList +
	        "," + normalize + "," + readwrite + "," + weightby +
	        "," + addmultiply + "," + wnafill +
	        "," + AWConnection.CommitMode + ")");
// Index 0 is read as the numeric status and index 1 as the message text for the exception.
m_listResults = awConnection.getResults();
m_commandResults = m_listResults[0];
m_commandResultText = m_listResults[1];
if (new Integer(m_commandResults).intValue() < 0)
    throw new AWException("AWXML-ERR-NUM-120002", new Object[]{getId(),m_commandResultText} );

return result;
}

/**
 * Places the step directly after position; the position object's id is quoted into the anchor
 * slot, so position must not be null.
 */
public String CreateAfter(AWConnection awConnection, BaseObject position)
{
String result = "success";

        // objectid is of the form name.model.ALLOCATIONDEFINITION
     String objectName = quoteValue(getNamePart(1,getId()) + "." + getNamePart(2,getId()) + ".ALLOCATIONDEFINITION");

     String owner = AWNULL;
     String startId = AWNULL;

     if(m_Dimension != null)
		owner = quoteValue(m_Dimension.getId());
	else if (m_Hierarchy != null)
		{
			owner = quoteValue(m_Hierarchy.getOwner().getId());
		}
	if (m_Hierarchy != null)
		startId = quoteValue(m_Hierarchy.getId());

 	// Optional Operator

 	String operator = AWNULL;
 	if (m_operator != null)
 		{
 			operator = quoteValue(m_operator.getOpcode());
 		}

 	String naOperator = AWNULL;
 	if (m_naOperator != null) {
 		naOperator = quoteValue(m_naOperator);
 	 		 }
 	String remOperator = AWNULL;
 	if (m_remOperator != null) {
 		remOperator = quoteValue(m_remOperator);
 	 		 }

 //Optional parameters
 //default included arguments

 	String floor = AWNULL;
 	String ceiling = AWNULL;
 	String min = AWNULL;
 	String max = AWNULL;
 	String naHandle= AWNULL;
 	String add= AWNULL;
 	String protectList= AWNULL;
 	String normalize= AWNULL;
 	String readwrite= AWNULL;
 	String weightby= AWNULL;
 	String addmultiply= AWNULL;
 	String wnafill= AWNULL;

 	if (m_arguments != null)
 	{
 			Iterator argIterate = m_arguments.getParameters().iterator();
 			while (argIterate.hasNext())
 				{
 					Parameter oneArg = (Parameter) argIterate.next();

 					// Optional Parameters
 		    		if (oneArg.getKeyWord().toUpperCase().equals("FLOOR"))
 		      	         floor = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("CEILING"))
 		    			 ceiling = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("MIN"))
 		    			 min = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("MAX"))
 		    			 max = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("NAHANDLE"))
 		    			 naHandle = quoteValue(oneArg.getValue());
 		    		// ADD and ASSIGN share the add slot
 		    		if (oneArg.getKeyWord().toUpperCase().equals("ADD"))
 		    			 add = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("ASSIGN"))
 		    			 add = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("PROTECTLIST"))
 		    			 protectList = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("NORMALIZE"))
 		    			 normalize = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("READWRITE"))
 		    			 readwrite = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("WRITE"))
	  	    			 readwrite = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("WEIGHTBY"))
 		    			 weightby = quoteValue(oneArg.getValue());
 		    		// ADD also fills the add/multiply slot
 		    		if (oneArg.getKeyWord().toUpperCase().equals("ADD"))
 		    			 addmultiply = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("MULTIPLY"))
 		    			 addmultiply = quoteValue(oneArg.getValue());
 		    		if (oneArg.getKeyWord().toUpperCase().equals("WNAFILL"))
 		    			 wnafill = quoteValue(oneArg.getValue());
 				} //end while

 	} // end if

// The 'AFTER' keyword together with the quoted position id takes the place of the AWNULL anchor
// used by Create and CreateFirst.
awConnection.executeCommand("call create_allocdefinition_comp(" + objectName +
"," + owner + ",'AFTER'," + quoteValue(position.getId()) + ",'RELATION'," + startId +
"," + operator + "," + naOperator   + "," + remOperator + "," + floor + "," + ceiling + "," + min + "," + max +
"," + naHandle + "," + add + "," + protectList + "," + normalize + "," + readwrite + "," + weightby +
"," + addmultiply + "," + wnafill + "," + AWConnection.CommitMode + ")");
m_listResults = awConnection.getResults();
m_commandResults = m_listResults[0];
m_commandResultText = m_listResults[1];
if (new Integer(m_commandResults).intValue() < 0)
throw new AWException("AWXML-ERR-NUM-120002", new Object[]{getId(),m_commandResultText} );

return result;
}


/**
 * Mirror of CreateAfter that places the step directly before position, using the 'BEFORE' keyword.
 */
public String CreateBefore(AWConnection awConnection, BaseObject position)
{
String result = "success";

    // objectid is of the form name.model.ALLOCATIONDEFINITION
 String objectName = quoteValue(getNamePart(1,getId()) + "." + getNamePart(2,getId()) + ".ALLOCATIONDEFINITION");

 String owner = AWNULL;
 String startId = AWNULL;

 if(m_Dimension != null)
	owner = quoteValue(m_Dimension.getId());
else if (m_Hierarchy != null)
	{
		owner = quoteValue(m_Hierarchy.getOwner().getId());
	}
if (m_Hierarchy != null)
	startId = quoteValue(m_Hierarchy.getId());


	// Optional Operator

	String operator = AWNULL;
	if (m_operator != null)
		{
			operator = quoteValue(m_operator.getOpcode());
		}

	String naOperator = AWNULL;
	if (m_naOperator != null) {
		naOperator = quoteValue(m_naOperator);
			 }
	String remOperator = AWNULL;
	if (m_remOperator != null) {
		remOperator = quoteValue(m_remOperator);
			 }

//Optional parameters
//default included arguments

	String floor = AWNULL;
	String ceiling = AWNULL;
	String min = AWNULL;
	String max = AWNULL;
	String naHandle= AWNULL;
	String add= AWNULL;
	String protectList= AWNULL;
	String normalize= AWNULL;
	String readwrite= AWNULL;
	String weightby= AWNULL;
	String addmultiply= AWNULL;
	String wnafill= AWNULL;

	if (m_arguments != null)
	{
			Iterator argIterate = m_arguments.getParameters().iterator();
			while (argIterate.hasNext())
				{
					Parameter oneArg = (Parameter) argIterate.next();

					// Optional Parameters
		    		if (oneArg.getKeyWord().toUpperCase().equals("FLOOR"))
		      	         floor = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("CEILING"))
		    			 ceiling = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("MIN"))
		    			 min = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("MAX"))
		    			 max = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("NAHANDLE"))
		    			 naHandle = quoteValue(oneArg.getValue());
		    		// ADD and ASSIGN share the add slot
		    		if (oneArg.getKeyWord().toUpperCase().equals("ADD"))
		    			 add = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("ASSIGN"))
		    			 add = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("PROTECTLIST"))
		    			 protectList = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("NORMALIZE"))
		    			 normalize = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("READWRITE"))
		    			 readwrite = quoteValue(oneArg.getValue());
	  	    		if (oneArg.getKeyWord().toUpperCase().equals("WRITE"))
	  	    			 readwrite = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("WEIGHTBY"))
		    			 weightby = quoteValue(oneArg.getValue());
		    		// ADD also fills the add/multiply slot
		    		if (oneArg.getKeyWord().toUpperCase().equals("ADD"))
		    			 addmultiply = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("MULTIPLY"))
		    			 addmultiply = quoteValue(oneArg.getValue());
		    		if (oneArg.getKeyWord().toUpperCase().equals("WNAFILL"))
		    			 wnafill = quoteValue(oneArg.getValue());
				} //end while

	} // end if

// Same call layout as CreateAfter apart from the 'BEFORE' keyword in the position slot.
awConnection.executeCommand("call create_allocdefinition_comp(" + objectName +
"," + owner + ",'BEFORE'," + quoteValue(position.getId()) + ",'RELATION'," + startId +
"," + operator + "," + naOperator   + "," + remOperator + "," + floor + "," + ceiling + "," + min + "," + max +
"," + naHandle + "," + add + "," + protectList + "," + normalize + "," + readwrite + "," + weightby +
"," + addmultiply + "," + wnafill + "," + AWConnection.CommitMode + ")");
m_listResults = awConnection.getResults();
m_commandResults = m_listResults[0];
m_commandResultText = m_listResults[1];
if (new Integer(m_commandResults).intValue() < 0)
throw new AWException("AWXML-ERR-NUM-120002", new Object[]{getId(),m_commandResultText} );

return result;
}

	/**
	 * Removes the step on the server, then from its owning definition; the delete call takes only
	 * the object name, the owner and the commit mode.
	 */
	public String Delete(AWConnection awConnection)
   {
		String owner = AWNULL;
		// Owner is chosen with the same dimension-first rule as CreateFirst, so it names the same
		// owner the step was created under; if neither target is set the owner slot is AWNULL.
		if(m_Dimension != null)
			   owner = quoteValue(m_Dimension.getId());
		else if (this.m_Hierarchy != null)
				owner = quoteValue(m_Hierarchy.getOwner().getId());
		// The object name is built the same way as in the create methods, so it addresses the step
		// they made.
		awConnection.executeCommand("call delete_allocdefinition_comp(" +
		quoteValue(getNamePart(1,getId()) + "." + getNamePart(2,getId()) + ".ALLOCATIONDEFINITION" ) + "," +
		owner + "," + AWConnection.CommitMode + ")");

		m_listResults = awConnection.getResults();
		m_commandResults = m_listResults[0];
		m_commandResultText = m_listResults[1];

		// A negative status throws 120003 before the local removal, so a failed server delete
		// leaves the step listed in its definition.
		if (new Integer(m_commandResults).intValue() < 0)
		{ 	
			throw new AWException("AWXML-ERR-NUM-120003", new Object[]{getId(),m_commandResultText} );
        }

		// Keep the owning allocation definition in sync
	   if (m_owner != null)
		   ((AllocationDefinition)m_owner).removeAllocation(this);

	   return "success";
	}

}
