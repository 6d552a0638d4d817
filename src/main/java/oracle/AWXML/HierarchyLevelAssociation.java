package oracle.AWXML;

import java.util.Iterator;
import java.util.Vector;

/**
 * A HierarchyLevelAssociation specifies an object that resolves to an identifier. For a hierarchy
 * it has a level reference and one or more AttributeProjection value references.
 * 
 */

public class HierarchyLevelAssociation
  extends AWObject
  implements DerivedMeasureInput
{

  /**
   * The level this association refers to. All four Create methods throw AWXML-ERR-NUM-235002 while
   * it is null, and Delete passes its id to the workspace.
   */
  private Level m_level;
  
  protected HierarchyLevelAssociation()
  {
    super();
  }

  /**
   * Creates a HierarchyLevelAssociation object.
   * 
   * @param owner - The hierarchy to which the hierarchy level belongs.
   */
  public HierarchyLevelAssociation(BaseObject owner)
  {
    super(owner);
    // Add implicit attribute projections for SYSTEM GLOBALATTRIBUTE extended
    // properties whose attribute belongs to the owner.
    Vector eps = AW.getCurAW().getExtendedProperties();
    Iterator epIt = eps.iterator();
    while ( epIt.hasNext() ) {
      ExtendedProperty ep = (ExtendedProperty) epIt.next();
      if ( ep.getCreator().equalsIgnoreCase("SYSTEM") == true ) {
        if ( ep.getExtensionName().equalsIgnoreCase(
          "GLOBALATTRIBUTE") == true ) {
          String s = ep.getReferencedObjectId();
          // The last dot-separated part of the referenced id must be ATTRIBUTE, compared without
          // case. With no dot, lastIndexOf gives -1 and the whole id is compared.
          int idx = s.lastIndexOf(".");
          String s2 = s.substring(idx + 1);
          if ( s2.equalsIgnoreCase("ATTRIBUTE") == true
            ) {
            // Name part 1 of the referenced id selects the dimension, and its logical name part
            // selects the attribute within it.
            String dimId = getNamePart(1, ep.getReferencedObjectId());
            Dimension d = AW.getCurAW().findDimension(dimId);
            Attribute a = d.FindAttribute(getLogicalNamePart(ep.getReferencedObjectId()));
            // Owners are compared by reference. Attributes of other owners get no implicit
            // projection.
            if ( a != null && a.getOwner() == owner ) {
              createAttributeProjection().setAttribute(a);
            }
          }
        }
      }
    }
  }

  /**
   * Contents are written one indent deeper. With no contents the element is closed as an empty
   * element instead of with a separate end tag.
   */
  public String WriteToXML()
  {
    String ts = TAB() + WriteElementStart("HierarchyLevelAssociation");
    ts += WriteAttributesToXML();
    s_Indent++;
    String tStr = WriteContentsToXML();
    --s_Indent;
    if ( tStr != null ) {
      ts += s_EndTag + s_NEWLINE;
      ts += tStr;
      ts += TAB() + WriteElementEndTag("HierarchyLevelAssociation")
        + s_NEWLINE;
    } else {
      ts += s_EndElementTag + s_NEWLINE;
    }
    return ts;
  }

  /**
   * Writes out the HierarchyLevelAssociation information as an XML string in accordance with the
   * HierarchyLevelAssociation DTD.
   * 
   * @return a string containing the XML representation of the object.
   */
  public String WriteAttributesToXML()
  {
    return super.WriteAttributesToXML();
  }

  /**
   * The level reference is always written after the inherited contents.
   */
  public String WriteContentsToXML()
  {
    String str = super.WriteContentsToXML();
    if ( str == null ) {
      str = WriteAsIDRef("level", m_level);
    } else {
      str += WriteAsIDRef("level", m_level);
    }
    return str;
  }

  /**
   * Sets the reference value Level object for the HierarchyLevelAssociation object. The reference
   * should be the BaseObject of the Level to which the HierarchyLevelAssociation belongs. The
   * IdRef will be the id attribute of the Level object.
   * 
   * @param value The reference hierarchy level object.
   */
  public void setLevel(Level value)
  {
    // The association and the level must share name part 1 of their ids, compared without case.
    // Otherwise AWXML-ERR-NUM-900002 is thrown before any field changes, and a null value throws
    // NullPointerException here.
    if ( getNamePart(1, getId()).equalsIgnoreCase(getNamePart(1, value.getId())) == false
      ) {
      throw new AWException("AWXML-ERR-NUM-900002", new Object[] { getId(),
        value.getId()});
    }
    m_level = value;
    // The association takes the level's name, and every projection already held is pointed at the
    // same level. Projections added after this call are not touched here.
    this.m_name = m_level.getName();
    Iterator projIt = m_attributes.iterator();
    while ( projIt.hasNext() ) {
      AttributeProjection ap = (AttributeProjection) projIt.next();
      ap.setLevel(value);
    }
  }

  public Level getLevel()
  {
    return m_level;
  }

  /**
   * The Delete(awconn) method deletes the association and its
   * AttributeProjection values from the contained Hierarchy object in the analytic workspace.
   */
  public String Delete(AWConnection awconn)
  {
    // The hierarchy id is rebuilt from name parts 1 and 2 of this id plus HIERARCHY; for example,
    // parts TIME and CAL give TIME.CAL.HIERARCHY.
    String argString = "call delete_hierarchy_level("
      + quoteValue(getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".HIERARCHY") + "," 
      + quoteValue(m_level.getId()) + "," + awconn.CommitMode + ")";
      
    String outString = awconn.executeCommand(argString);
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    // The first result is parsed as an integer, and a negative value throws AWXML-ERR-NUM-235001
    // with the result text. A non-numeric result throws NumberFormatException.
    int i = new Integer(m_commandResults).intValue();
    if ( i < 0 ) {
      throw new AWException("AWXML-ERR-NUM-235001", new Object[]{this.getId(), m_commandResultText});
    }
    return outString;
  }

  /**
   * The Create(awconn) method creates the hierarchyLevelAssociation in the analytic workspace
   * as the last level in the Hierarchy object defined in the hierarchyLevelAssociation id.
   * @param awconn the connection to the analytic workspace.
   * @return String "success".
   */
  public String Create(AWConnection awconn)
  {
    // The level is added in LAST position with AWNULL for the relative level.
    String curID = getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".HIERARCHY";
    if ( m_level != null ) {
      String argString = "call create_hierarchy_level(" + quoteValue(curID) + "," 
        + quoteValue(m_level.getId())
        + ",'LAST'," + AWNULL + "," + awconn.CommitMode + ")";
    awconn.executeCommand(argString);
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    int i = new Integer(m_commandResults).intValue();
    if ( i < 0 ) {
      throw new AWException("AWXML-ERR-NUM-235000", new Object[]{this.getId(), m_commandResultText});
    }
    // Projections and then source map groups are created only after the level call succeeds. The
    // strings they return are discarded, and the method returns "success".
    Iterator projIt = m_attributes.iterator();
    while (projIt.hasNext()) {
      AttributeProjection ap = (AttributeProjection) projIt.next();
      ap.Create(awconn);
    }
    
    Iterator smgIt = getSourceMapGroup().iterator();
    while ( smgIt.hasNext() ) {
      DimensionMapGroup mg = (DimensionMapGroup) smgIt.next();
      mg.Create(awconn);
    }
    
    }
    else {
      throw new AWException("AWXML-ERR-NUM-235002", new Object[]{getId()});
    }
    return "success";
  }

  /**
   * The CreateFirst(awconn) method creates the hierarchyLevelAssociation
   * in the analytic workspace as the first level in the Hierarchy object defined
   * in the hierarchyLevelAssociation id.
   * @param awconn the connection to the analytic workspace.
   * @return String "success".
   */
  public String CreateFirst(AWConnection awconn)
  {
    // Same steps as Create, but the level goes in FIRST position.
    String curID = getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".HIERARCHY";
    if ( m_level != null ) {
      String argString = "call create_hierarchy_level(" + quoteValue(curID) + "," 
      + quoteValue(m_level.getId())
      + ",'FIRST'," + AWNULL + "," + awconn.CommitMode + ")";
    awconn.executeCommand(argString);
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    int i = new Integer(m_commandResults).intValue();
    if ( i < 0 ) {
      throw new AWException("AWXML-ERR-NUM-235000", new Object[]{this.getId(), m_commandResultText});
    }

    Iterator projIt = m_attributes.iterator();
    while (projIt.hasNext()) {
      AttributeProjection ap = (AttributeProjection) projIt.next();
      ap.Create(awconn);
    }
    
    Iterator smgIt = getSourceMapGroup().iterator();
    while ( smgIt.hasNext() ) {
      DimensionMapGroup mg = (DimensionMapGroup) smgIt.next();
      mg.Create(awconn);
    }
    }
    else {
      throw new AWException("AWXML-ERR-NUM-235002", new Object[]{getId()});
    }
    return "success";
  }

  /**
   * The CreateAfter(awconn,relLevelAssociation) method creates the hierarchyLevelAssociation
   * in the analytic workspace after the relative level on the Hierarchy object defined in
   * the hierarchyLevelAssociation id.
   * @param awconn the connection to the analytic workspace.
   * @param relLevelAssociation - the level association that the current level association is to be created
   * after in the hierarchy.
   * @return String "success".
   */
  public String CreateAfter(AWConnection awconn, 
  BaseObject relLevelAssociation)
  {
    // The level is placed AFTER the level whose id relLevelAssociation gives, so that argument
    // must not be null.
    String curID = getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".HIERARCHY";
    if ( m_level != null ) {
      String argString = "call create_hierarchy_level(" + quoteValue(curID) + "," 
      + quoteValue(m_level.getId())
      + ",'AFTER'," + quoteValue(relLevelAssociation.getId()) + "," + awconn.CommitMode + ")";
      awconn.executeCommand(argString);
      m_listResults = awconn.getResults();
      m_commandResults = m_listResults[0];
      m_commandResultText = m_listResults[1];
      int i = new Integer(m_commandResults).intValue();
      if ( i < 0 ) {
        throw new AWException("AWXML-ERR-NUM-235000", new Object[]{getId(), m_commandResultText});
      }
        
      Iterator projIt = m_attributes.iterator();
      while (projIt.hasNext()) {
        AttributeProjection ap = (AttributeProjection) projIt.next();
        ap.Create(awconn);
      }
      
      Iterator smgIt = getSourceMapGroup().iterator();
      while ( smgIt.hasNext() ) {
        DimensionMapGroup mg = (DimensionMapGroup) smgIt.next();
        mg.Create(awconn);
      }
      
    }
    else {
      throw new AWException("AWXML-ERR-NUM-235002", new Object[]{getId()});
    }
    return "success";
  }

  /**
   * The CreateBefore(awconn,relLevelAssociation) method creates the hierarchyLevelAssociation
   * in the analytic workspace before the relative level on the Hierarchy object defined in
   * the hierarchyLevelAssociation id.
   * @param awconn the connection to the analytic workspace.
   * @param relLevelAssociation - the level association that the current level association is to be created
   * before in the hierarchy.
   * @return String "success".
   */
  public String CreateBefore(AWConnection awconn, 
  BaseObject relLevelAssociation)
  {
    // The level is placed BEFORE the level whose id relLevelAssociation gives, so that argument
    // must not be null.
    String curID = getNamePart(1, getId()) + "." + getNamePart(2, getId()) + ".HIERARCHY";
    if ( m_level != null ) {
      
      
      String argString = "call create_hierarchy_level(" + quoteValue(curID) + "," 
      + quoteValue(m_level.getId())
      + ",'BEFORE'," + quoteValue(relLevelAssociation.getId()) + "," + awconn.CommitMode + ")";
      awconn.executeCommand(argString);
      m_listResults = awconn.getResults();
      m_commandResults = m_listResults[0];
      m_commandResultText = m_listResults[1];
      int i = new Integer(m_commandResults).intValue();
      if ( i < 0 ) {
        throw new AWException("AWXML-ERR-NUM-235000", new Object[]{getId(), m_commandResultText});
      }
      
      Iterator projIt = m_attributes.iterator();
      while (projIt.hasNext()) {
        AttributeProjection ap = (AttributeProjection) projIt.next();
        ap.Create(awconn);
      }
      
      Iterator smgIt = getSourceMapGroup().iterator();
      while ( smgIt.hasNext() ) {
        DimensionMapGroup mg = (DimensionMapGroup) smgIt.next();
        mg.Create(awconn);
      }
    }
    else {
      throw new AWException("AWXML-ERR-NUM-235002", new Object[]{getId()});
    }
    return "success";
  }

  /**
   * The findAttributeProjection(Attr) method searches for the attributeProjection that is the IdRef
   * projection of the attribute passed as an argument
   * @Param Attr - the attribute to search for.
   * @return AttributeProjection the resultant AttributeProjection, null if not found.
   */
  public AttributeProjection findAttributeProjection(Attribute Attr)
  {
    // Matches by reference, not equals, and returns the first hit in m_attributes order.
    AttributeProjection attributeProj = null;
    for ( int i = 0; i < m_attributes.size(); i++ ) {
      AttributeProjection ap = (AttributeProjection) m_attributes.elementAt(i);
      if ( ap.getAttribute() == Attr ) {
        attributeProj = ap;
        break;
      }
    }
    return attributeProj;
  }

  /**
   * The validateName(newName,oType) method Validates that the name used for the Attribute
   * object is not already used by another Attribute object.
   * @param newName new name for Attribute.
   * @param oType object type.
   * @return boolean whether unique, true if it is false if not.
   */
  public boolean validateName(String newName, String oType)
  {
    // Only the type ATTRIBUTE, compared without case, is checked against the projections, and any
    // other type reports unique. Names are compared without case.
    boolean isUnique = true;
    Iterator it = null;
    if ( oType.toUpperCase().equals("ATTRIBUTE") ) {
      it = m_attributes.iterator();
    }
    if ( it == null ) {
      return isUnique;
    }
    while ( it.hasNext() ) {
      BaseObject owObj = (BaseObject) it.next();
      if ( owObj.getName().equalsIgnoreCase(newName) ) {
        isUnique = false;
        break;
      }
    }
    return isUnique;

  }

}
