/*
 * Holds one aggregation step over a dimension, optionally limited to an ordered list of
 * hierarchies, plus an optional preCompute clause, and turns it into XML or into commands on an
 * AWConnection. The hierarchy and dimension setters keep hierarchies and dimension consistent by
 * owner. Create also requires a dimension when hierarchies exist and checks preCompute levels
 * against the dimension and the hierarchies before it sends anything. Each create variant stages
 * the preCompute expressions with SET_LONG_ARG calls, then issues one create_aggrdefinition_comp
 * call built from the dimension, hierarchies, operator and configuration parameters; the variants
 * differ in the position argument and in whether checks run. Each server call stores its results
 * in the inherited m_listResults, m_commandResults and m_commandResultText fields, and a negative
 * status raises AWException.
 */
package oracle.AWXML;

import java.util.Iterator;
import java.util.Vector;

/**
 * An aggregation hierarchy specification.
 *
 *
 * Specifies an aggregation calculation on data values across dimension
 * members in the hierarchies of a dimension.
 *
 */
public class AggregationHierarchySpecification extends Aggregation {

    /**
     * The dimension being aggregated, set by setDimension or taken from the owner of the first
     * owned hierarchy added while none is set. When hierarchies exist, the create commands send
     * the hierarchies' owner instead of reading this field.
     */
    private Dimension m_Dimension;
    /**
     * Hierarchies in insertion order. Their ids are joined in this order into the hierid argument,
     * and when the list is non-empty they replace the dimension reference in the XML output.
     */
    private Vector m_Hierarchy = new Vector(0);
    private String m_selfRelationName;
    /**
     * Optional. When non-null, each create variant stages its expression texts on the server and
     * passes the staged argument id instead of AWNULL.
     */
    private PreComputeClause m_preComputeClause;

    protected AggregationHierarchySpecification() {
    }

    public AggregationHierarchySpecification(BaseObject obj) {
        super(obj);
    }


    /**
     * This method creates a preCompute clause and
     * associates it with the AggregationHierarchySpecification type
     * that this method is applied to. A preCompute clause is
     * used to specify a hybrid of aggregate and detailed values.
     */
    public PreComputeClause createPreComputeClause() {
        // The new clause is built with this object, and any clause held before is dropped from
        // this object.
        PreComputeClause preCompute = new PreComputeClause(this);
        m_preComputeClause = preCompute;
        return preCompute;
    }

    /**
     * This method gets the preCompute clause assoicated
     * with the AggregationHierarchySpecification type
     * that this method is applied to.  A preCompute clause is
     * used to specify a hybrid of aggregate and detailed values.
     */
    public PreComputeClause getPreComputeClause() {
        // Null until createPreComputeClause or setPreComputeClause has been called.
        return m_preComputeClause;
    }

    /**
     * This sets the preCompute clause of the AggregationHierarchySpecification type
     * that this method is applied to.  A preCompute clause is
     * used to specify a hybrid of aggregate and detailed values.
     */
    public void setPreComputeClause(PreComputeClause preComputeClause) {
        m_preComputeClause = preComputeClause;
        // The clause is re-owned by this object. A null argument is stored first and then makes
        // this call throw NullPointerException.
        m_preComputeClause.setOwner(this);
    }


    public String WriteToXML() {
        String children = null;
        String xmlValue = null;

        //Begin element
        xmlValue = TAB() + WriteElementStart("AggregationHierarchySpecification");

        //WriteAttributes
        xmlValue = xmlValue + WriteAttributesToXML();

        // Children are rendered with the indent raised by one, so their TAB() output nests under
        // this element. The indent is lowered again before the closing tag is written with TAB().
        s_Indent++;
        //Write out the children
        children = WriteContentsToXML();
        s_Indent--;
        // A null result from WriteContentsToXML means there is no child content, so the element is
        // finished with s_EndElementTag and gets no separate end tag. Otherwise the start tag is
        // closed, the children follow, and a matching end tag is added.
        if (children == null) {
            xmlValue = xmlValue + s_EndElementTag + s_NEWLINE;
        }
        else {
            //close off the element
            xmlValue = xmlValue + s_EndTag + s_NEWLINE;

            //append the children
            xmlValue = xmlValue + children;

            //Format for XML output
            xmlValue = xmlValue + TAB() + WriteElementEndTag("AggregationHierarchySpecification") + s_NEWLINE;
        }
        return xmlValue;
    }

    /**
     * Adds nothing beyond the attributes written by Aggregation.
     */
    public String WriteAttributesToXML() {
        return super.WriteAttributesToXML();
    }

    /**
     * Starts from the inherited contents and appends hierarchy references, or the dimension
     * reference when there are no hierarchies, then the preCompute clause. Null stands for empty
     * throughout. Each append checks for null because Java string concatenation with null would
     * insert the text "null". A null return tells WriteToXML to use the empty-element form.
     */
    public String WriteContentsToXML() {

        String buffer = super.WriteContentsToXML();

        // With hierarchies H1 and H2, two Hierarchy ID references are written in list order and
        // the dimension is left out entirely.
        if (m_Hierarchy.size() > 0) {
            Iterator items = m_Hierarchy.iterator();
            Hierarchy h = null;
            while (items.hasNext()) {
                h = (Hierarchy) items.next();
                if (buffer == null) {
                    buffer = WriteAsIDRef("Hierarchy", h);
                }
                else {
                    buffer = buffer + WriteAsIDRef("Hierarchy", h);
                }
            }

        }
        else if (m_Dimension != null) {
            // Reached only with an empty hierarchy list; if the dimension is also null, nothing is
            // written here.
            if (buffer == null) {
                buffer = WriteAsIDRef("Dimension", m_Dimension);
            }
            else {
                buffer = buffer + WriteAsIDRef("Dimension", m_Dimension);
            }
        }
        // The preCompute clause is written after any hierarchy or dimension references.
        if (m_preComputeClause != null) {
            if (buffer == null) {
                buffer = m_preComputeClause.WriteToXML();
            }
            else {
                buffer = buffer + m_preComputeClause.WriteToXML();
            }
        }

        return buffer;
    }

    /**
     * Appends, as addHierarchy does; earlier hierarchies are kept. A hierarchy owned by a
     * dimension other than the one already set is rejected with AWException before anything
     * changes. A hierarchy with no owner is accepted. Adding the same hierarchy twice stores it
     * twice.
     */
    public void setHierarchy(Hierarchy h) {
        if (this.m_Dimension != null && h.getOwner() != null && h.getOwner() != this.m_Dimension) {
            throw new AWException("AWXML-ERR-NUM-900002", new Object[]{this.m_Dimension.getId(), h.getId()});
        }
        m_Hierarchy.add(h);
        // The first owned hierarchy added while no dimension is set fixes the dimension, so any
        // later owned hierarchy must share that owner.
        if (this.m_Dimension == null && h.getOwner() != null) {
            this.m_Dimension = (Dimension) h.getOwner();
        }
    }

    /**
     * Same owner check and dimension inference as setHierarchy.
     */
    public void addHierarchy(Hierarchy h) {
        if (this.m_Dimension != null && h.getOwner() != null && h.getOwner() != this.m_Dimension) {
            throw new AWException("AWXML-ERR-NUM-900002", new Object[]{this.m_Dimension.getId(), h.getId()});
        }
        m_Hierarchy.add(h);
        if (this.m_Dimension == null && h.getOwner() != null) {
            this.m_Dimension = (Dimension) h.getOwner();
        }
    }

    /**
     * Removes only the first matching entry. The dimension stays set even if the list becomes
     * empty.
     */
    public void removeHierarchy(Hierarchy h) {
        m_Hierarchy.remove(h);
    }

    /**
     * Changing the dimension while this object has an owner needs the owning AggregationDefinition
     * to accept it through validateDimension; setting the same dimension again skips that check.
     * The owner must be an AggregationDefinition, or the cast throws ClassCastException.
     */
    public void setDimension(Dimension d) {
        if (d != this.m_Dimension && m_owner != null) {
            if (!((AggregationDefinition) m_owner).validateDimension(d)) {
                throw new AWException("AWXML-ERR-NUM-110002", new Object[]{m_owner.getId(), d.getId()});
            }
        }
        // Every owned hierarchy already in the list must belong to the new dimension. The field is
        // assigned only after all checks pass, so a thrown AWException leaves the old dimension in
        // place.
        Iterator iter = m_Hierarchy.iterator();
        Hierarchy h = null;
        while (iter.hasNext()) {
            h = (Hierarchy) iter.next();
            if (h.getOwner() != null && d != h.getOwner()) {
                throw new AWException("AWXML-ERR-NUM-900002", new Object[]{h.getId(), d.getId()});
            }
        }
        m_Dimension = d;
    }

    /**
     * Returns the live list, so changes made through it bypass the owner checks in addHierarchy
     * and setHierarchy.
     */
    public Vector getHierarchy() {
        return m_Hierarchy;
    }

    public Dimension getDimension() {
        return m_Dimension;
    }

    private String getSelfRelationName() {
        return m_selfRelationName;
    }

    private void setSelfRelationName(String selfRelationName) {
        this.m_selfRelationName = selfRelationName;
    }

    /**
     * Validates before any server call. Hierarchies require a dimension, and each preCompute level
     * that has an owner must match the dimension and every owned hierarchy's owner. The method
     * returns "success", and any failure is raised as AWException instead.
     */
    public String Create(AWConnection connect) {
        String returnStatus = "success";

        if (m_Hierarchy.size() > 0) {
            if (m_Dimension == null) {
                throw new AWException("AWXML-ERR-NUM-110008", new Object[]{this.getId()});
            }
        }

        if (m_preComputeClause != null) {
            Vector preComputeExpressions = m_preComputeClause.getDimensionMemberExpressions();
            Iterator iter = preComputeExpressions.iterator();
            DimensionMemberExpression dme = null;
            while (iter.hasNext()) {
                dme = (DimensionMemberExpression) iter.next();
                // Expressions without a level are not checked.
                if (dme.getLevel() != null) {
                    if (this.m_Dimension != null && dme.getLevel().getOwner() != null
                        && this.m_Dimension != dme.getLevel().getOwner()) {
                        throw new AWException("AWXML-ERR-NUM-900002",
                                              new Object[]{this.m_Dimension.getId(), dme.getLevel().getId()});
                    }

                    // Each owned hierarchy is compared with the level's owner separately. A level
                    // on dimension D therefore fails if any listed hierarchy belongs to another
                    // dimension.
                    Iterator iter2 = m_Hierarchy.iterator();
                    Hierarchy h = null;
                    while (iter2.hasNext()) {
                        h = (Hierarchy) iter2.next();

                        if (h.getOwner() != null &&
                            dme.getLevel().getOwner() != null && h.getOwner() != dme.getLevel().getOwner()) {
                            throw new AWException("AWXML-ERR-NUM-900002",
                                                  new Object[]{h.getId(), dme.getLevel().getId()});
                        }
                    }
                }
            }
        }

        // The server object id is made from the first two name parts of this object's id, with
        // ".AGGREGATIONDEFINITION" appended, and is then quoted.
        String id = quoteValue(getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".AGGREGATIONDEFINITION");

        String argid = null;
        String dimension = AWNULL;
        String hierid = AWNULL;
        // The dimension argument is overwritten with each hierarchy's owner, so the last
        // hierarchy's owner is sent. Ids are joined with the Java literal "\\n", which puts a
        // backslash and the letter n into the command text rather than a newline. For example, H1
        // then H2 gives H1\nH2 before quoting.
        if (m_Hierarchy.size() > 0) {
            Iterator iter = m_Hierarchy.iterator();
            Hierarchy h = null;
            while (iter.hasNext()) {
                h = (Hierarchy) iter.next();

                dimension = quoteValue(h.getOwner().getId());
                if (hierid.equalsIgnoreCase(AWNULL)) {
                    hierid = h.getId();
                }
                else {
                    hierid = hierid + "\\n" + h.getId();
                }
            }
            // Quoting is done once, after joining, so the whole hierarchy list travels as a single
            // argument.
            if (!hierid.equalsIgnoreCase(AWNULL)) {
                hierid = quoteValue(hierid);
            }
        }
        else {
            // With no hierarchies, the set dimension is sent and hierid stays AWNULL.
            dimension = quoteValue(m_Dimension.getId());
        }

        // Staging must precede the create call. First SET_LONG_ARG is called with NA and 1, then
        // once more for each expression with non-null text. Each call's status is checked. The
        // create command then refers to the staged argument through argid.
        if (m_preComputeClause != null) {
            connect.executeCommand("call SET_LONG_ARG(" + "NA" + "," + "1" + ")");
            m_listResults = connect.getResults();
            m_commandResults = m_listResults[0];
            m_commandResultText = m_listResults[1];

            // The first result element must parse as an integer, or Integer.valueOf throws
            // NumberFormatException. A negative status raises AWException carrying the server's
            // result text.
            if (Integer.valueOf(m_commandResults).intValue() < 0) {
                throw new AWException("AWXML-ERR-NUM-110003",
                                      new Object[]{this.getId(), m_commandResultText});
            }

            argid = "AW$XML_ARG:" + "1";


            Vector preComputeExpressions = m_preComputeClause.getDimensionMemberExpressions();
            Iterator iter = preComputeExpressions.iterator();
            DimensionMemberExpression dme = null;
            while (iter.hasNext()) {
                dme = (DimensionMemberExpression) iter.next();
                // Expressions with null text are not staged, although Create has already checked
                // their levels.
                if (dme.getExpressionText() != null) {
                    connect.executeCommand("call SET_LONG_ARG(" + quoteValue(dme.getExpressionText()) + "," +
                                           "1" + ")");
                    m_listResults = connect.getResults();
                    m_commandResults = m_listResults[0];
                    m_commandResultText = m_listResults[1];

                    if (Integer.valueOf(m_commandResults).intValue() < 0) {
                        throw new AWException("AWXML-ERR-NUM-110003",
                                              new Object[]{this.getId(), m_commandResultText});
                    }
                }
            }

            if (argid != null) {
                argid = quoteValue(argid);
            }
        }
        else {
            // Without a preCompute clause, the argument position receives AWNULL.
            argid = AWNULL;
        }

        String operator = AWNULL;

        // Any operator that is not a UserDefinedOperator is cast to BaseOperator, and that cast
        // throws ClassCastException for any other type. Without an operator, AWNULL is sent.
        if (m_operator != null) {
            if (m_operator instanceof UserDefinedOperator) {
                operator = quoteValue(((UserDefinedOperator) m_operator).getOpcode());
            }
            else {
                operator = quoteValue(((BaseOperator) m_operator).getOpcode());
            }
        }

        String divideByZero = AWNULL;
        String decimalOverflow = AWNULL;
        String naSkip = AWNULL;
        String weightBy = AWNULL;
        String wnaFill = AWNULL;

        // Only ConfigurationParameters fill the five option arguments. A UserDefinedArgument
        // leaves all of them AWNULL, and any other argument type fails the cast.
        if (m_aggregationArgument != null) {
            if (m_aggregationArgument instanceof UserDefinedArgument) {

            }
            else {

                ConfigurationParameters cp = (ConfigurationParameters) m_aggregationArgument;
                Vector cParms = cp.getParameters();
                Iterator iter = cParms.iterator();
                Parameter parm = null;

                while (iter.hasNext()) {
                    parm = (Parameter) iter.next();

                    // Keywords match case-sensitively, and each parameter is tested against all
                    // five names. A later parameter with the same keyword therefore overwrites an
                    // earlier one; for example, two NASKIP entries send the second value.
                    // Unrecognized keywords are ignored.
                    if (parm.getKeyWord().equals("DIVIDEBYZERO")) {
                        divideByZero = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("DECIMALOVERFLOW")) {
                        decimalOverflow = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("NASKIP")) {
                        naSkip = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("WEIGHTBY")) {
                        weightBy = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("WNAFILL")) {
                        wnaFill = quoteValue(parm.getValue());
                    }
                }
            }
        }


        // Arguments are positional: id, dimension, the position keyword 'LAST' with AWNULL as its
        // anchor, 'SOLVE', hierid, argid, operator, the five options, and the connection's commit
        // mode. The other create variants send the same list and change only the position keyword
        // and anchor.
        connect.executeCommand("call create_aggrdefinition_comp(" + id + "," +
                               dimension + "," +
                               "'LAST'" + "," +
                               AWNULL + "," +
                               "'SOLVE'" + "," +
                               hierid + "," +
                               argid + "," +
                               operator + "," +
                               divideByZero + "," +
                               decimalOverflow + "," +
                               naSkip + "," +
                               weightBy + "," +
                               wnaFill + "," +
                               AWConnection.CommitMode + ")");

        // Results are read right after the command, so the inherited result fields describe this
        // call.
        m_listResults = connect.getResults();
        m_commandResults = m_listResults[0];
        m_commandResultText = m_listResults[1];

        if (Integer.valueOf(m_commandResults).intValue() < 0) {
            throw new AWException("AWXML-ERR-NUM-110003",
                                  new Object[]{this.getId(), m_commandResultText});

        }

        return returnStatus;
    }

    /**
     * Same as Create, but in the 'FIRST' position. Unlike Create, it runs no ownership or
     * dimension checks. As in Create, the hierarchy list is sent whenever there is one; otherwise
     * the dimension is sent and hierid stays AWNULL.
     */
    public String CreateFirst(AWConnection connect) {
        String returnStatus = "success";

        String id = quoteValue(getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".AGGREGATIONDEFINITION");

        String argid = null;
        String dimension = AWNULL;
        String hierid = AWNULL;
        // With neither a dimension nor hierarchies, the loop below runs over nothing, and both
        // dimension and hierid go out as AWNULL.
        if (m_Dimension != null && m_Hierarchy.size() == 0) {
            dimension = quoteValue(m_Dimension.getId());
        }
        else {
            Iterator iter = m_Hierarchy.iterator();
            Hierarchy h = null;
            while (iter.hasNext()) {
                h = (Hierarchy) iter.next();

                dimension = quoteValue(h.getOwner().getId());
                if (hierid.equalsIgnoreCase(AWNULL)) {
                    hierid = h.getId();
                }
                else {
                    hierid = hierid + "\\n" + h.getId();
                }
            }
            if (!hierid.equalsIgnoreCase(AWNULL)) {
                hierid = quoteValue(hierid);
            }
        }

        // Staging follows the same sequence as in Create and must complete before the create
        // command that references argid.
        if (m_preComputeClause != null) {
            connect.executeCommand("call SET_LONG_ARG(" + "NA" + "," + "1" + ")");
            m_listResults = connect.getResults();
            m_commandResults = m_listResults[0];
            m_commandResultText = m_listResults[1];

            if (Integer.valueOf(m_commandResults).intValue() < 0) {
                throw new AWException("AWXML-ERR-NUM-110003",
                                      new Object[]{this.getId(), m_commandResultText});
            }

            argid = "AW$XML_ARG:" + "1";


            Vector preComputeExpressions = m_preComputeClause.getDimensionMemberExpressions();
            Iterator iter = preComputeExpressions.iterator();
            DimensionMemberExpression dme = null;
            while (iter.hasNext()) {
                dme = (DimensionMemberExpression) iter.next();
                if (dme.getExpressionText() != null) {
                    connect.executeCommand("call SET_LONG_ARG(" + quoteValue(dme.getExpressionText()) + "," +
                                           "1" + ")");
                    m_listResults = connect.getResults();
                    m_commandResults = m_listResults[0];
                    m_commandResultText = m_listResults[1];

                    if (Integer.valueOf(m_commandResults).intValue() < 0) {
                        throw new AWException("AWXML-ERR-NUM-110003",
                                              new Object[]{this.getId(), m_commandResultText});
                    }
                }
            }

            if (argid != null) {
                argid = quoteValue(argid);
            }
        }
        else {
            argid = AWNULL;
        }

        String operator = AWNULL;

        if (m_operator != null) {
            if (m_operator instanceof UserDefinedOperator) {
                operator = quoteValue(((UserDefinedOperator) m_operator).getOpcode());
            }
            else {
                operator = quoteValue(((BaseOperator) m_operator).getOpcode());
            }
        }

        String divideByZero = AWNULL;
        String decimalOverflow = AWNULL;
        String naSkip = AWNULL;
        String weightBy = AWNULL;
        String wnaFill = AWNULL;

        if (m_aggregationArgument != null) {
            if (m_aggregationArgument instanceof UserDefinedArgument) {

            }
            else {

                ConfigurationParameters cp = (ConfigurationParameters) m_aggregationArgument;
                Vector cParms = cp.getParameters();
                Iterator iter = cParms.iterator();
                Parameter parm = null;

                while (iter.hasNext()) {
                    parm = (Parameter) iter.next();

                    if (parm.getKeyWord().equals("DIVIDEBYZERO")) {
                        divideByZero = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("DECIMALOVERFLOW")) {
                        decimalOverflow = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("NASKIP")) {
                        naSkip = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("WEIGHTBY")) {
                        weightBy = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("WNAFILL")) {
                        wnaFill = quoteValue(parm.getValue());
                    }
                }
            }
        }


        // 'FIRST' takes no anchor, so AWNULL fills the anchor position.
        connect.executeCommand("call create_aggrdefinition_comp(" + id + "," +
                               dimension + "," +
                               "'FIRST'" + "," +
                               AWNULL + "," +
                               "'SOLVE'" + "," +
                               hierid + "," +
                               argid + "," +
                               operator + "," +
                               divideByZero + "," +
                               decimalOverflow + "," +
                               naSkip + "," +
                               weightBy + "," +
                               wnaFill + "," +
                               AWConnection.CommitMode + ")");

        m_listResults = connect.getResults();
        m_commandResults = m_listResults[0];
        m_commandResultText = m_listResults[1];

        if (Integer.valueOf(m_commandResults).intValue() < 0) {
            throw new AWException("AWXML-ERR-NUM-110003",
                                  new Object[]{this.getId(), m_commandResultText});

        }
        return returnStatus;
    }

    /**
     * Follows CreateFirst, with no validation, but places the definition after pos. The id of pos
     * is quoted and sent as the anchor with 'AFTER', so pos must not be null.
     */
    public String CreateAfter(AWConnection connect, BaseObject pos) {
        String returnStatus = "success";

        String id = quoteValue(getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".AGGREGATIONDEFINITION");

        String argid = null;
        String dimension = AWNULL;
        String hierid = AWNULL;
        // The dimension is sent alone only when it is set and no hierarchies exist. Otherwise the
        // hierarchies supply both the dimension and hierid.
        if (m_Dimension != null && m_Hierarchy.size() == 0) {
            dimension = quoteValue(m_Dimension.getId());
        }
        else {
            Iterator iter = m_Hierarchy.iterator();
            Hierarchy h = null;
            while (iter.hasNext()) {
                h = (Hierarchy) iter.next();

                dimension = quoteValue(h.getOwner().getId());
                if (hierid.equalsIgnoreCase(AWNULL)) {
                    hierid = h.getId();
                }
                else {
                    hierid = hierid + "\\n" + h.getId();
                }
            }
            if (!hierid.equalsIgnoreCase(AWNULL)) {
                hierid = quoteValue(hierid);
            }
        }

        // Expressions are staged before the create command, exactly as in Create.
        if (m_preComputeClause != null) {
            connect.executeCommand("call SET_LONG_ARG(" + "NA" + "," + "1" + ")");
            m_listResults = connect.getResults();
            m_commandResults = m_listResults[0];
            m_commandResultText = m_listResults[1];

            if (Integer.valueOf(m_commandResults).intValue() < 0) {
                throw new AWException("AWXML-ERR-NUM-110003",
                                      new Object[]{this.getId(), m_commandResultText});
            }

            argid = "AW$XML_ARG:" + "1";


            Vector preComputeExpressions = m_preComputeClause.getDimensionMemberExpressions();
            Iterator iter = preComputeExpressions.iterator();
            DimensionMemberExpression dme = null;
            while (iter.hasNext()) {
                dme = (DimensionMemberExpression) iter.next();
                if (dme.getExpressionText() != null) {
                    connect.executeCommand("call SET_LONG_ARG(" + quoteValue(dme.getExpressionText()) + "," +
                                           "1" + ")");
                    m_listResults = connect.getResults();
                    m_commandResults = m_listResults[0];
                    m_commandResultText = m_listResults[1];

                    if (Integer.valueOf(m_commandResults).intValue() < 0) {
                        throw new AWException("AWXML-ERR-NUM-110003",
                                              new Object[]{this.getId(), m_commandResultText});
                    }
                }
            }

            if (argid != null) {
                argid = quoteValue(argid);
            }
        }
        else {
            argid = AWNULL;
        }

        String operator = AWNULL;

        if (m_operator != null) {
            if (m_operator instanceof UserDefinedOperator) {
                operator = quoteValue(((UserDefinedOperator) m_operator).getOpcode());
            }
            else {
                operator = quoteValue(((BaseOperator) m_operator).getOpcode());
            }
        }

        String divideByZero = AWNULL;
        String decimalOverflow = AWNULL;
        String naSkip = AWNULL;
        String weightBy = AWNULL;
        String wnaFill = AWNULL;

        if (m_aggregationArgument != null) {
            if (m_aggregationArgument instanceof UserDefinedArgument) {

            }
            else {

                ConfigurationParameters cp = (ConfigurationParameters) m_aggregationArgument;
                Vector cParms = cp.getParameters();
                Iterator iter = cParms.iterator();
                Parameter parm = null;

                while (iter.hasNext()) {
                    parm = (Parameter) iter.next();

                    if (parm.getKeyWord().equals("DIVIDEBYZERO")) {
                        divideByZero = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("DECIMALOVERFLOW")) {
                        decimalOverflow = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("NASKIP")) {
                        naSkip = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("WEIGHTBY")) {
                        weightBy = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("WNAFILL")) {
                        wnaFill = quoteValue(parm.getValue());
                    }
                }
            }
        }


        // Only the position keyword 'AFTER' and the quoted anchor id differ from the other create
        // variants.
        connect.executeCommand("call create_aggrdefinition_comp(" + id + "," +
                               dimension + "," +
                               "'AFTER'" + "," +
                               quoteValue(pos.getId()) + "," +
                               "'SOLVE'" + "," +
                               hierid + "," +
                               argid + "," +
                               operator + "," +
                               divideByZero + "," +
                               decimalOverflow + "," +
                               naSkip + "," +
                               weightBy + "," +
                               wnaFill + "," +
                               AWConnection.CommitMode + ")");

        m_listResults = connect.getResults();
        m_commandResults = m_listResults[0];
        m_commandResultText = m_listResults[1];

        if (Integer.valueOf(m_commandResults).intValue() < 0) {
            throw new AWException("AWXML-ERR-NUM-110003",
                                  new Object[]{this.getId(), m_commandResultText});

        }
        return returnStatus;
    }

    /**
     * Mirror of CreateAfter that places the definition before pos, sending 'BEFORE' with the
     * quoted id of pos as the anchor. It runs no ownership or dimension checks.
     */
    public String CreateBefore(AWConnection connect, BaseObject pos) {
        String returnStatus = "success";

        String id = quoteValue(getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".AGGREGATIONDEFINITION");

        String argid = null;
        String dimension = AWNULL;
        String hierid = AWNULL;
        // Same choice as the other variants: the dimension alone when there are no hierarchies,
        // otherwise the hierarchies' owner and joined ids.
        if (m_Dimension != null && m_Hierarchy.size() == 0) {
            dimension = quoteValue(m_Dimension.getId());
        }
        else {
            Iterator iter = m_Hierarchy.iterator();
            Hierarchy h = null;
            while (iter.hasNext()) {
                h = (Hierarchy) iter.next();

                dimension = quoteValue(h.getOwner().getId());
                if (hierid.equalsIgnoreCase(AWNULL)) {
                    hierid = h.getId();
                }
                else {
                    hierid = hierid + "\\n" + h.getId();
                }
            }
            if (!hierid.equalsIgnoreCase(AWNULL)) {
                hierid = quoteValue(hierid);
            }
        }

        // Staging follows the same sequence as in Create and must finish before the create command
        // refers to argid.
        if (m_preComputeClause != null) {
            connect.executeCommand("call SET_LONG_ARG(" + "NA" + "," + "1" + ")");
            m_listResults = connect.getResults();
            m_commandResults = m_listResults[0];
            m_commandResultText = m_listResults[1];

            if (Integer.valueOf(m_commandResults).intValue() < 0) {
                throw new AWException("AWXML-ERR-NUM-110003",
                                      new Object[]{this.getId(), m_commandResultText});
            }

            argid = "AW$XML_ARG:" + "1";


            Vector preComputeExpressions = m_preComputeClause.getDimensionMemberExpressions();
            Iterator iter = preComputeExpressions.iterator();
            DimensionMemberExpression dme = null;
            while (iter.hasNext()) {
                dme = (DimensionMemberExpression) iter.next();
                if (dme.getExpressionText() != null) {
                    connect.executeCommand("call SET_LONG_ARG(" + quoteValue(dme.getExpressionText()) + "," +
                                           "1" + ")");
                    m_listResults = connect.getResults();
                    m_commandResults = m_listResults[0];
                    m_commandResultText = m_listResults[1];

                    if (Integer.valueOf(m_commandResults).intValue() < 0) {
                        throw new AWException("AWXML-ERR-NUM-110003",
                                              new Object[]{this.getId(), m_commandResultText});
                    }
                }
            }

            if (argid != null) {
                argid = quoteValue(argid);
            }
        }
        else {
            argid = AWNULL;
        }

        String operator = AWNULL;

        if (m_operator != null) {
            if (m_operator instanceof UserDefinedOperator) {
                operator = quoteValue(((UserDefinedOperator) m_operator).getOpcode());
            }
            else {
                operator = quoteValue(((BaseOperator) m_operator).getOpcode());
            }
        }

        String divideByZero = AWNULL;
        String decimalOverflow = AWNULL;
        String naSkip = AWNULL;
        String weightBy = AWNULL;
        String wnaFill = AWNULL;

        if (m_aggregationArgument != null) {
            if (m_aggregationArgument instanceof UserDefinedArgument) {

            }
            else {

                ConfigurationParameters cp = (ConfigurationParameters) m_aggregationArgument;
                Vector cParms = cp.getParameters();
                Iterator iter = cParms.iterator();
                Parameter parm = null;

                while (iter.hasNext()) {
                    parm = (Parameter) iter.next();

                    if (parm.getKeyWord().equals("DIVIDEBYZERO")) {
                        divideByZero = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("DECIMALOVERFLOW")) {
                        decimalOverflow = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("NASKIP")) {
                        naSkip = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("WEIGHTBY")) {
                        weightBy = quoteValue(parm.getValue());
                    }
                    if (parm.getKeyWord().equals("WNAFILL")) {
                        wnaFill = quoteValue(parm.getValue());
                    }
                }
            }
        }


        // Only the position keyword 'BEFORE' and the quoted anchor id differ from the other create
        // variants.
        connect.executeCommand("call create_aggrdefinition_comp(" + id + "," +
                               dimension + "," +
                               "'BEFORE'" + "," +
                               quoteValue(pos.getId()) + "," +
                               "'SOLVE'" + "," +
                               hierid + "," +
                               argid + "," +
                               operator + "," +
                               divideByZero + "," +
                               decimalOverflow + "," +
                               naSkip + "," +
                               weightBy + "," +
                               wnaFill + "," +
                               AWConnection.CommitMode + ")");

        m_listResults = connect.getResults();
        m_commandResults = m_listResults[0];
        m_commandResultText = m_listResults[1];

        if (Integer.valueOf(m_commandResults).intValue() < 0) {
            throw new AWException("AWXML-ERR-NUM-110003",
                                  new Object[]{this.getId(), m_commandResultText});

        }
        return returnStatus;
    }

    /**
     * Deletes the definition on the server, then detaches it from its owner. The dimension is the
     * one set, or else the owner of the last hierarchy. With neither a dimension nor hierarchies,
     * AWNULL is sent.
     */
    public String Delete(AWConnection connect) {
        String returnStatus = "success";
        String id = quoteValue(getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".AGGREGATIONDEFINITION");

        String dimension = AWNULL;
        if (m_Dimension != null) {
            dimension = quoteValue(m_Dimension.getId());
        }
        else {
            // Each pass overwrites dimension, so only the owner of the last hierarchy is sent.
            Iterator iter = m_Hierarchy.iterator();
            Hierarchy h = null;
            while (iter.hasNext()) {
                h = (Hierarchy) iter.next();
                dimension = quoteValue(h.getOwner().getId());
            }
        }


        // The delete call takes the same id form as creation, plus the dimension, 'SOLVE' and the
        // commit mode.
        connect.executeCommand("call delete_aggrdefinition_comp(" + id + "," +
                               dimension + "," +
                               "'SOLVE'" + "," +
                               AWConnection.CommitMode + ")");

        m_listResults = connect.getResults();
        m_commandResults = m_listResults[0];
        m_commandResultText = m_listResults[1];

        // A negative status throws before the owner is touched, so a failed delete leaves this
        // object attached to its AggregationDefinition.
        if (Integer.valueOf(m_commandResults).intValue() < 0) {
            throw new AWException("AWXML-ERR-NUM-110004", new Object[]{this.getId(), m_commandResultText});
        }
        // The owner must be an AggregationDefinition. Detaching happens only after the server
        // reports success.
        if (m_owner != null) {
            ((AggregationDefinition) m_owner).removeCalculationSpecification(this);
        }
        return returnStatus;

    }

}
