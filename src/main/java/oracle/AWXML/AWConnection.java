package oracle.AWXML;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 * AWConnection sends commands in the workspace's command language over JDBC to the database
 * server that holds the analytic workspace, and reads back their output and results.
 */
public class AWConnection
{
  /**
   * Passed last in every call: yes commits each change at once.
   */
  public static String CommitMode = "yes";

  private Connection m_connection;

  public AWConnection(Connection connection)
  {
    m_connection = connection;
  }

  /**
   * Sends the command through a prepared call, the command bound as its parameter, and returns the
   * command's output. A failed call throws AWXML-ERR-NUM-990000.
   */
  public String executeCommand(String command)
  {
    // A new statement is prepared for each command and is closed even when execute throws.
    try (CallableStatement cs = m_connection.prepareCall("{? = call aw_interp(?)}")) {
      cs.registerOutParameter(1, Types.VARCHAR);
      cs.setString(2, command);
      cs.execute();
      return cs.getString(1);
    }
    catch ( SQLException e ) {
      // The SQL message becomes argument {0} of the internal error text.
      throw new AWException("AWXML-ERR-NUM-990000", new Object[]{e.getMessage()});
    }
  }

  /**
   * Returns the status and the text of the last command; a negative status is a failure. When
   * they can't be read, AWXML-ERR-NUM-900008 is thrown.
   */
  public String[] getResults()
  {
    // This reads the state of the last command, so no other command may run on this connection
    // between the command and this call.
    try (CallableStatement cs = m_connection.prepareCall("{call aw_results(?,?)}")) {
      cs.registerOutParameter(1, Types.INTEGER);
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.execute();
      return new String[]{String.valueOf(cs.getInt(1)), cs.getString(2)};
    }
    catch ( SQLException e ) {
      throw new AWException("AWXML-ERR-NUM-900008");
    }
  }

  /**
   * Lists the values in status of the named dimension, one a line of the output.
   */
  public Vector getDimensionValues(String dimension)
  {
    Vector values = new Vector(0);
    // Empty lines are dropped, so a trailing newline adds no value and an empty output gives an
    // empty vector.
    for ( String value : executeCommand("show values(" + dimension + ")").split("\n") ) {
      if ( value.length() > 0 ) {
        values.add(value);
      }
    }
    return values;
  }
}
