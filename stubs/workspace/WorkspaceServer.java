package workspace;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the database server that holds an analytic workspace, which can't be had here.
 * connect() gives a java.sql.Connection that answers only the calls AWConnection makes: the
 * prepared call {? = call aw_interp(?)}, which runs the command bound to it and returns its
 * output, and {call aw_results(?,?)}, which returns the status and text of the last command. It
 * keeps one workspace in memory and carries out the commands that the library sends; every status
 * and text comes from the state those commands built.
 *
 * The workspace is a set of containers (the measure folder list, a hierarchy, an aggregation or
 * allocation definition, the solves, the mapping groups, a cube map group), each an ordered list
 * of keys with the arguments that each was created with.
 */
public class WorkspaceServer
  implements InvocationHandler
{
  /**
   * For each procedure: the container (an argument's index or a fixed name), the argument that
   * keys the object, the argument that gives its position (- for none), what it does, and the
   * container and key arguments of an object that must be there first (- for none).
   */
  private static final String[] PROCEDURES = {
    "create_measurefolder ALL_MEASUREFOLDERS 0 - create -",
    "delete_measurefolder ALL_MEASUREFOLDERS 0 - delete -",
    "create_hierarchy_level 0 1 2 create -",
    "delete_hierarchy_level 0 1 - delete -",
    "create_attribute_projection 1 2 - create 0:1",
    "create_dimension_map_group MAPPINGGROUPS 0 - create -",
    "delete_mapping_group MAPPINGGROUPS 0 - delete -",
    "create_aggrsolve SOLVES 0 5 create -",
    "alter_aggrsolve SOLVES 0 - alter -",
    "delete_aggregate_solve SOLVES 0 - delete -",
    "create_fcastsolve SOLVES 0 5 create -",
    "alter_fcastsolve SOLVES 0 - alter -",
    "delete_fcastsolve SOLVES 0 - delete -",
    "create_aggrdefinition_comp 0 1 2 create -",
    "delete_aggrdefinition_comp 0 1 - delete -",
    "create_allocdefinition_comp 0 1 2 create -",
    "delete_allocdefinition_comp 0 1 - delete -",
    "set_measure_data_expression 0 1 - set -"};

  private final String m_awName;
  /** The keys of each container, in order. */
  private final Map<String, List<String>> m_containers = new HashMap<>();
  /** The arguments of each object, by its container and key. */
  private final Map<String, List<String>> m_objects = new HashMap<>();
  /** The values in status of each dimension that a limit command set. */
  private final Map<String, List<String>> m_status = new HashMap<>();
  private final Map<String, List<String>> m_longArgs = new HashMap<>();
  private Integer m_lastStatus;
  private String m_lastText;

  public WorkspaceServer(String awName)
  {
    m_awName = awName.toUpperCase();
  }

  public Connection connect()
  {
    return (Connection) proxy(Connection.class, this);
  }

  /**
   * The keys that a container of the workspace holds, in order; empty when it holds none.
   */
  public List<String> getContainer(String name)
  {
    return m_containers.getOrDefault(name, new ArrayList<>());
  }

  /**
   * The arguments that the object with this key was created, altered or set with, or null.
   */
  public List<String> getObject(String container, String key)
  {
    return m_objects.get(container + " " + key);
  }

  private static Object proxy(Class<?> type, InvocationHandler handler)
  {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
  }

  // The connection: prepareCall gives a statement for one of the two calls.
  public Object invoke(Object proxy, Method method, Object[] args) throws SQLException
  {
    if ( method.getName().equals("prepareCall") ) {
      return proxy(CallableStatement.class, new Call((String) args[0]));
    }
    // Every Connection method but prepareCall throws here, close included, unlike a JDBC
    // connection, where close releases the connection without error.
    throw new SQLException("not supported by the stand-in: " + method.getName());
  }

  private class Call
    implements InvocationHandler
  {
    private final String m_sql;
    private String m_command;
    private String m_output;

    Call(String sql)
    {
      m_sql = sql.replace(" ", "");
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws SQLException
    {
      switch ( method.getName() ) {
        case "registerOutParameter":
        case "close":
          return null;
        case "setString":
          // The parameter index is ignored, so any bound string becomes the command. A JDBC
          // CallableStatement keeps one value per parameter index.
          m_command = (String) args[1];
          return null;
        case "execute":
          if ( m_sql.equals("{?=callaw_interp(?)}") ) {
            m_output = run(m_command);
          }
          else if ( !m_sql.equals("{callaw_results(?,?)}") ) {
            throw new SQLException("unknown call " + m_sql);
          }
          else if ( m_lastStatus == null ) {
            throw new SQLException("no command has run");
          }
          return false;
        case "getString":
          // The parameter index is ignored, unlike JDBC, where getString reads the out parameter
          // at that index. A statement that bound a command gives its interp output; any other
          // gives the text of the last command run on this server.
          return m_command != null ? m_output : m_lastText;
        case "getInt":
          // The index is ignored here too: the status always comes from the last command,
          // whichever statement ran it.
          return m_lastStatus;
        default:
          throw new SQLException("not supported by the stand-in: " + method.getName());
      }
    }
  }

  private String result(int status, String text)
  {
    m_lastStatus = status;
    m_lastText = text;
    return text;
  }

  /**
   * Carries out one command and returns its output.
   */
  String run(String command)
  {
    String cmd = command.trim();
    String lower = cmd.toLowerCase();
    if ( lower.startsWith("call ") ) {
      String proc = cmd.substring(5, cmd.indexOf('(')).trim().toLowerCase();
      List<String> args = parseArgs(cmd.substring(cmd.indexOf('(') + 1, cmd.lastIndexOf(')')));
      if ( proc.equals("set_long_arg") ) {
        List<String> arg = m_longArgs.computeIfAbsent(args.get(1), k -> new ArrayList<>());
        if ( "NA".equals(args.get(0)) ) {
          arg.clear();
        }
        else {
          arg.add(args.get(0));
        }
        return result(0, "long argument " + args.get(1) + " holds " + arg.size() + " values");
      }
      for ( String p : PROCEDURES ) {
        String[] f = p.split(" ");
        if ( f[0].equals(proc) ) {
          return call(f, args);
        }
      }
      return result(-1, "unknown procedure " + proc);
    }
    if ( lower.startsWith("limit ") ) {
      String[] f = cmd.substring(6).trim().split("\\s+[Tt][Oo]\\s+", 2);
      String dim = localName(f[0]);
      List<String> values = new ArrayList<>();
      if ( dim == null ) {
        return result(-1, f[0] + " is not in workspace " + m_awName);
      }
      if ( f[1].startsWith("'") ) {
        String value = parseArgs(f[1]).get(0);
        if ( !getContainer(dim).contains(value) ) {
          return result(-1, value + " is not a value of " + dim);
        }
        values.add(value);
      }
      else if ( "MEASUREFOLDER_MEASURES".equals(localName(f[1])) ) {
        // The measures related to the folders in status.
        for ( String folder : m_status.getOrDefault("ALL_MEASUREFOLDERS", new ArrayList<>()) ) {
          String measures = getObject("ALL_MEASUREFOLDERS", folder).get(4);
          if ( !"NA".equals(measures) ) {
            values.addAll(Arrays.asList(measures.split("\\\\n")));
          }
        }
      }
      else {
        return result(-1, "cannot limit " + dim + " to " + f[1]);
      }
      m_status.put(dim, values);
      return result(0, dim + " has " + values.size() + " values in status");
    }
    if ( lower.startsWith("show values(") ) {
      String dim = cmd.substring(12, cmd.lastIndexOf(')')).trim();
      if ( !m_status.containsKey(dim) ) {
        result(-1, dim + " has no values in status");
        return "";
      }
      result(0, dim + " has " + m_status.get(dim).size() + " values in status");
      return String.join("\n", m_status.get(dim));
    }
    return result(-1, "unknown command " + cmd);
  }

  /**
   * Strips the workspace name from AW!OBJECT; null when it names another workspace.
   */
  private String localName(String qualified)
  {
    int i = qualified.indexOf('!');
    if ( i >= 0 && !qualified.substring(0, i).trim().equalsIgnoreCase(m_awName) ) {
      return null;
    }
    return qualified.substring(i + 1).trim();
  }

  private String call(String[] f, List<String> args)
  {
    String container = f[1].matches("\\d+") ? args.get(Integer.parseInt(f[1])) : f[1];
    String key = args.get(Integer.parseInt(f[2]));
    String action = f[4];
    if ( container == null || key == null ) {
      return result(-1, f[0] + " needs a container and a key");
    }
    List<String> keys = m_containers.computeIfAbsent(container, k -> new ArrayList<>());
    if ( !f[5].equals("-") ) {
      String[] req = f[5].split(":");
      String reqKey = args.get(Integer.parseInt(req[1]));
      if ( !getContainer(args.get(Integer.parseInt(req[0]))).contains(reqKey) ) {
        return result(-1, reqKey + " is not in " + args.get(Integer.parseInt(req[0])));
      }
    }
    if ( action.equals("set") ) {
      // An AWNULL expression clears what was set; anything else sets it.
      action = args.get(2) == null ? "delete" : keys.contains(key) ? "alter" : "create";
    }
    if ( action.equals("create") ) {
      if ( keys.contains(key) ) {
        return result(-1, key + " is already in " + container);
      }
      int at = keys.size();
      if ( !f[3].equals("-") ) {
        String position = args.get(Integer.parseInt(f[3]));
        String relative = args.get(Integer.parseInt(f[3]) + 1);
        if ( position.equals("FIRST") ) {
          at = 0;
        }
        else if ( position.equals("AFTER") || position.equals("BEFORE") ) {
          if ( relative.endsWith(".HIERARCHYLEVELASSOCIATION") ) {
            // A level association names its level: the dimension is name part 1, the level part 3.
            String[] part = relative.split("\\.");
            relative = part[0] + "." + part[2] + ".LEVEL";
          }
          if ( !keys.contains(relative) ) {
            return result(-1, relative + " is not in " + container);
          }
          at = keys.indexOf(relative) + (position.equals("AFTER") ? 1 : 0);
        }
      }
      keys.add(at, key);
    }
    else if ( !keys.contains(key) ) {
      return result(-1, key + " is not in " + container);
    }
    else if ( action.equals("delete") ) {
      keys.remove(key);
      m_objects.remove(container + " " + key);
      // What the object held goes with it, such as the projections onto a deleted level, and it
      // leaves the status of any dimension.
      m_containers.remove(key);
      m_status.values().forEach(values -> values.remove(key));
      return result(0, key + " deleted from " + container);
    }
    m_objects.put(container + " " + key, args);
    return result(0, key + " " + action + "d in " + container + " at " + (keys.indexOf(key) + 1));
  }

  /**
   * Splits the arguments of a call at the commas outside quotes. A quoted value loses its quotes
   * and doubled quotes; 'AW$XML_ARG:n' gives long argument n, its values joined by \n; the bare
   * AWNULL is null; any other bare token stays as it is.
   */
  private List<String> parseArgs(String s)
  {
    List<String> args = new ArrayList<>();
    StringBuilder cur = new StringBuilder();
    boolean quoted = false;
    boolean wasQuoted = false;
    for ( int i = 0; i <= s.length(); i++ ) {
      char c = i < s.length() ? s.charAt(i) : ',';
      if ( c == '\'' && quoted && i + 1 < s.length() && s.charAt(i + 1) == '\'' ) {
        cur.append(c);
        i++;
      }
      else if ( c == '\'' ) {
        quoted = !quoted;
        wasQuoted = true;
      }
      else if ( c == ',' && !quoted ) {
        String v = cur.toString();
        if ( wasQuoted && v.startsWith("AW$XML_ARG:") ) {
          v = String.join("\\n", m_longArgs.getOrDefault(v.substring(11), new ArrayList<>()));
        }
        args.add(!wasQuoted && v.equals("AWNULL") ? null : v);
        cur.setLength(0);
        wasQuoted = false;
      }
      else if ( quoted || !Character.isWhitespace(c) ) {
        cur.append(c);
      }
    }
    return args;
  }
}
