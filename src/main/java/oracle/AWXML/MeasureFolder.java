package oracle.AWXML;

import java.util.Iterator;
import java.util.Vector;

/**
 * An MeasureFolder stores a set of MeasureFolder and/or Measure objects
 * 
 */
public class MeasureFolder
  extends BaseObject
{
  // Private data
  private Vector m_measures = new Vector(0);
  /**
   * Child folders. Create creates them after this folder, and WriteContentsToXML writes them in
   * full after the measure references.
   */
  private Vector m_subFolders = new Vector(0);
  

  /**
   * Creates an empty MeasureFolder object
   */
  public MeasureFolder()
  {
    super();
  }

  /**
   * Creates an MeasureFolder object
   * 
   * @param owner - The Object that contains the MeasureFolder object
   */
  public MeasureFolder(BaseObject owner)
  {
    super(owner);
    // A folder built with an owner must be nested in another MeasureFolder; any other owner throws
    // AWXML-ERR-NUM-800002. A folder with no owner comes from the no-argument constructor.
    if ( owner instanceof MeasureFolder ) {
    }
    else {
      throw new AWException("AWXML-ERR-NUM-800002");
    }
  }


  public String getId()
  {
    // An explicit id wins, upper-cased. Otherwise the id is built from the owner's name, this name
    // and the simple class name; for example, owner SALES and name EAST give
    // SALES.EAST.MEASUREFOLDER. Only the direct owner's name is used, so deeper nesting adds no
    // parts.
    if ( m_id != null ) {
      return m_id.toUpperCase();
    }
    String ownerName = null;
    if ( m_owner != null ) {
      ownerName = m_owner.getName();
    }
    String tClass = this.getClass().getName();
    String className = tClass.substring(tClass.lastIndexOf('.') + 1).toUpperCase();
    if ( ownerName == null ) {
      return m_name.toUpperCase() + "." + className.toUpperCase();
    }
    else {
      return ownerName.toUpperCase() + "." + m_name.toUpperCase() + "." + className.toUpperCase();
    }
  }

  /**
   * Creates a child owned by this folder and registers it. addMeasureFolder registers an existing
   * folder without checking its owner or duplicates.
   */
  public MeasureFolder createMeasureFolder()
  {
    MeasureFolder mfolder = new MeasureFolder(this);
    m_subFolders.add(mfolder);
    return mfolder;
  }

  public void addMeasureFolder(MeasureFolder mfolder)
  {
    m_subFolders.add(mfolder);
  }

  public void removeMeasureFolder(MeasureFolder mfolder)
  {
    m_subFolders.remove(mfolder);
  }

  public Vector getMeasureFolders()
  {
    // Returns the live vector, so changes made by callers alter this folder.
    return m_subFolders;
  }

  /**
   * The addMeasure method adds a Measure object if it is not already in the MeasureFolder
   * 
   * @param meas - the Measure to add.
   */
  public void addMeasure(Measure meas)
  {
    // Duplicates are detected with indexOf, that is by equals, and silently skipped.
    if ( m_measures.indexOf(meas) < 0 ) {
      m_measures.add(meas);
    }
  }

  /**
   * The removeMeasure method removes a Measure object from the MeasureFolder
   * 
   */
  public void removeMeasure(Measure meas)
  {
    m_measures.remove(meas);
  }

  /**
   * The getMeasures method gets the Vector for the MeasureFolder Measure object(s)
   * 
   * @return Vector() - An UnOrdered list of the Measure(s) within the MeasureFolder.
   */
  public Vector getMeasures()
  {
    // Returns the live vector, so changes made by callers alter this folder.
    return m_measures;
  }

  public String WriteToXML()
  {
    String ts = TAB() + WriteElementStart("MeasureFolder");
    ts += WriteAttributesToXML();
    s_Indent++;
    String tStr = WriteContentsToXML();
    --s_Indent;
    if ( tStr != null ) {
      ts += s_EndTag + s_NEWLINE;
      ts += tStr;
      ts += TAB() + WriteElementEndTag("MeasureFolder") + s_NEWLINE;
    } else {
      ts += s_EndElementTag + s_NEWLINE;
    }
    return ts;
  }

  /**
   * Writes out the MeasureFolder information as an XML string in accordance with the
   * MeasureFolder DTD.
   * 
   * @return a string containing the BaseObject representation of the object.
   */
  public String WriteAttributesToXML()
  {
    return super.WriteAttributesToXML();
  }

  public String WriteContentsToXML()
  {
    // Measure IDREFs are written before subfolders, and each subfolder is written in full through
    // its own WriteToXML.
    s_Indent++;
    String tStr = super.WriteContentsToXML();
    Iterator it = m_measures.iterator();
    while ( it.hasNext() ) {
      Measure me = (Measure) it.next();
      if ( tStr == null ) {
        tStr = WriteAsIDRef("Measure", me);
      } else {
        tStr += WriteAsIDRef("Measure", me);
      }
    }
    it = m_subFolders.iterator();
    while ( it.hasNext() ) {
      MeasureFolder mf = (MeasureFolder) it.next();
      if ( tStr == null ) {
        tStr = mf.WriteToXML();
      } else {
        tStr += mf.WriteToXML();
      }
    }
    s_Indent--;
    return tStr;
  }

  /**
   * The Create(awconn) method creates the measure folder and its sub folders in the analytic
   * workspace.
   * 
   * @param awconn The AW connection.
   * @return String "success".
   */
  public String Create(AWConnection awconn)
  {
    String outString = "success";
    String measList = "NA";
    // Measure ids are passed through argument 1: SET_LONG_ARG is called first with NA, then once
    // per measure id, and create_measurefolder receives the quoted reference AW$XML_ARG:1 instead
    // of a list. With no measures the bare NA is passed. Any negative result throws
    // AWXML-ERR-NUM-800000.
    if ( m_measures.size() != 0 ) {
      awconn.executeCommand("call SET_LONG_ARG(NA,1)");
      m_listResults = awconn.getResults();
      m_commandResults = m_listResults[0];
      m_commandResultText = m_listResults[1];
      int i = new Integer(m_commandResults).intValue();
      if ( i < 0 ) {
        throw new AWException("AWXML-ERR-NUM-800000", new Object[]{getId(), m_commandResultText});
      }

      measList = quoteValue("AW$XML_ARG:1");
      Iterator it = m_measures.iterator();
      while ( it.hasNext() ) {
        Measure obj = (Measure) it.next();
        awconn.executeCommand("call SET_LONG_ARG(" + quoteValue(obj.getId()) + ",1)");
        m_listResults = awconn.getResults();
        m_commandResults = m_listResults[0];
        m_commandResultText = m_listResults[1];
        i = new Integer(m_commandResults).intValue();
        if ( i < 0 ) {
          throw new AWException("AWXML-ERR-NUM-800000", new Object[]{getId(), m_commandResultText});
        }
      }
    }

    String argString = "call create_measurefolder(" + quoteValue(this.getId()) + ","
      + quoteValue(m_shortName) + "," + quoteValue(m_longName) + ","
      + quoteValue(m_pluralName) + "," + measList + "," + awconn.CommitMode + ")";
    awconn.executeCommand(argString);
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    int i = new Integer(m_commandResults).intValue();
    if ( i < 0 ) {
      throw new AWException("AWXML-ERR-NUM-800000", new Object[]{getId(), m_commandResultText});
    }
    // Subfolders are created recursively and only after this folder's call succeeds, so a parent
    // always exists before its children.
    Iterator it = m_subFolders.iterator();
    while ( it.hasNext() ) {
      MeasureFolder aFolder = (MeasureFolder) it.next();
      aFolder.Create(awconn);
    }
    return outString;
  }

  /**
   * The MeasureFolder.Delete(awconn) method deletes the measure folder from the analytic workspace
   * if the MeasureFolder has been previously created and not deleted. If it is deleted and not
   * created, then nothing will happen.
   * @param awconn the connection to the analytic workspace.
   * @return String "success".
   */
  public String Delete(AWConnection awconn)
  {
    String outString = "success";
    awconn.executeCommand("call delete_measurefolder(" + quoteValue(this.getId())
      + "," + awconn.CommitMode + ")");
    m_listResults = awconn.getResults();
    m_commandResults = m_listResults[0];
    m_commandResultText = m_listResults[1];
    int i = new Integer(m_commandResults).intValue();
    if ( i < 0 ) {
      throw new AWException("AWXML-ERR-NUM-800001", new Object[]{getId(), m_commandResultText});
    }
    return outString;
  }

  public void readAWMetaData(AWConnection awconn)
  {
    // Marks the folder as read, then limits the folder list to this id and the measure list to the
    // measures in that folder. For each remaining measure id, name part 1 selects the cube, and
    // the logical name part is looked up first as a measure, then as a derived measure.
    m_dataRead = true;
    String limitString = " limit " 
               + AW.getCurAW().getName() 
               + "!" 
               + AW.s_allMeasureFoldersObj 
               + " TO " 
               + quoteValue(getId());
    awconn.executeCommand(limitString);
    // A folder that is not in the workspace leaves the folder list as it was, so it is reported
    // instead of reading the measures of the folders left in status.
    m_listResults = awconn.getResults();
    if ( new Integer(m_listResults[0]).intValue() < 0 ) {
      throw new AWException("AWXML-ERR-NUM-900000", new Object[]{getId(), AW.s_allMeasureFoldersObj});
    }
    limitString = " limit " 
              + AW.getCurAW().getName() 
              + "!"
              + AW.s_measureListObject 
              + " TO " 
              + AW.getCurAW().getName() 
              + "!"
              + AW.s_measInFolderObj;
    awconn.executeCommand(limitString);
    Vector measures = awconn.getDimensionValues(AW.s_measureListObject);
    Iterator vecIt = measures.iterator();
    while ( vecIt.hasNext() ) {
      String measId = (String) vecIt.next();
      String s = getNamePart(1, measId);
      Cube cub = AW.s_curAW.findCube(s);
      s = getLogicalNamePart(measId);
      Measure meas = cub.findMeasure(s);
      if ( meas == null ) {
        meas = cub.findDerivedMeasure(s);
      }
      addMeasure(meas);
    }
  }
}
