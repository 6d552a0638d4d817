package oracle.AWXML;

import java.util.Iterator;
import java.util.Vector;

/**
 * An AW is the analytic workspace that holds the dimensions, cubes and extended properties of a
 * model. One AW at a time is the current one, which the objects of the model refer to.
 */
public class AW
  extends BaseObject
{
  /**
   * The workspace objects that list the measure folders, the measures, and the measures in each
   * folder.
   */
  public static final String s_allMeasureFoldersObj = "ALL_MEASUREFOLDERS";
  public static final String s_measureListObject = "ALL_MEASURES";
  public static final String s_measInFolderObj = "MEASUREFOLDER_MEASURES";

  /**
   * A single static field is shared by every model in the JVM; setCurAW replaces it for all of
   * them.
   */
  public static AW s_curAW;

  private Vector m_dimensions = new Vector(0);
  private Vector m_cubes = new Vector(0);
  private Vector m_extendedProperties = new Vector(0);

  public AW()
  {
    super();
  }

  public static AW getCurAW()
  {
    return s_curAW;
  }

  public static void setCurAW(AW aw)
  {
    s_curAW = aw;
  }

  public Vector getDimensions()
  {
    // Returns the live vector, so changes made by callers alter this workspace.
    return m_dimensions;
  }

  public Vector getCubes()
  {
    return m_cubes;
  }

  public Vector getExtendedProperties()
  {
    return m_extendedProperties;
  }

  /**
   * Finds a dimension by name, compared without case, or returns null.
   */
  public Dimension findDimension(String name)
  {
    return (Dimension) findByName(m_dimensions, name);
  }

  public Cube findCube(String name)
  {
    return (Cube) findByName(m_cubes, name);
  }

  /**
   * Returns the first match in vector order. A null name matches nothing, but every object in the
   * vector must have a name, or getName().equalsIgnoreCase throws NullPointerException.
   */
  static BaseObject findByName(Vector objects, String name)
  {
    Iterator it = objects.iterator();
    while ( it.hasNext() ) {
      BaseObject obj = (BaseObject) it.next();
      if ( obj.getName().equalsIgnoreCase(name) ) {
        return obj;
      }
    }
    return null;
  }
}
