package oracle.AWXML;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Before;
import org.w3c.dom.Element;
import workspace.WorkspaceServer;

/**
 * A small model in the current workspace DEMO, and a connection to an empty stand-in workspace:
 * dimensions TIME and PRODUCT, hierarchy TIME.CAL with attribute LABEL (named by a SYSTEM
 * GLOBALATTRIBUTE extended property), levels YEAR, QUARTER and MONTH of TIME, level BRAND of
 * PRODUCT, and cube SALES with measures UNITS and REVENUE.
 */
public abstract class ModelFixture
{
  protected AW aw;
  protected Dimension time, product;
  protected Hierarchy cal;
  protected Attribute label;
  protected Level year, quarter, month, brand;
  protected Cube sales;
  protected Measure units, revenue;
  protected WorkspaceServer server;
  protected AWConnection conn;

  @Before
  public void buildModel()
  {
    // BaseObjectTest changes the default locale, so each test resets it before checking English
    // messages.
    Locale.setDefault(Locale.US);
    // s_Indent is static, so it is reset before each test to keep one test's indentation from
    // reaching the next.
    BaseObject.s_Indent = 0;
    aw = new AW();
    aw.setName("DEMO");
    // The current workspace is static. Setting it here lets projections find this model's extended
    // properties.
    AW.setCurAW(aw);
    time = named(new Dimension(), "TIME");
    product = named(new Dimension(), "PRODUCT");
    aw.getDimensions().add(time);
    aw.getDimensions().add(product);
    cal = named(new Hierarchy(time), "CAL");
    // LABEL is owned by CAL but listed among TIME's attributes.
    label = named(new Attribute(cal), "LABEL");
    time.getAttributes().add(label);
    aw.getExtendedProperties().add(property("SYSTEM", "GLOBALATTRIBUTE", label.getId()));
    year = named(new Level(time), "YEAR");
    quarter = named(new Level(time), "QUARTER");
    month = named(new Level(time), "MONTH");
    brand = named(new Level(product), "BRAND");
    sales = named(new Cube(), "SALES");
    aw.getCubes().add(sales);
    units = named(sales.createMeasure(), "UNITS");
    revenue = named(sales.createMeasure(), "REVENUE");
    // Each test gets a new, empty workspace, so every container starts empty.
    server = new WorkspaceServer("DEMO");
    conn = new AWConnection(server.connect());
  }

  /**
   * Returns obj, so an object can be built and named in one expression.
   */
  static <T extends BaseObject> T named(T obj, String name)
  {
    obj.setName(name);
    return obj;
  }

  static ExtendedProperty property(String creator, String extension, String id)
  {
    ExtendedProperty ep = new ExtendedProperty();
    ep.setCreator(creator);
    ep.setExtensionName(extension);
    ep.setReferencedObjectId(id);
    return ep;
  }

  static DimensionMemberExpression expression(String text, Level level)
  {
    DimensionMemberExpression dme = new DimensionMemberExpression();
    dme.setExpressionText(text);
    dme.setLevel(level);
    return dme;
  }

  static Parameter parameter(String keyWord, String value)
  {
    Parameter p = new Parameter();
    p.setKeyWord(keyWord);
    p.setValue(value);
    return p;
  }

  /**
   * Parses XML text, failing when it is not well-formed, and returns its root element.
   */
  static Element parse(String xml) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
  }

  static String idRef(Element root, String tag, int index)
  {
    // Gives the IdRef of the index-th element with this tag, counted in document order.
    return ((Element) root.getElementsByTagName(tag).item(index)).getAttribute("IdRef");
  }

  /**
   * A connection to the same workspace on which the workspace refuses every value added to a long
   * argument.
   */
  AWConnection refusingLongArgValues()
  {
    return new AWConnection(server.connect()) {
      // The last command sent, kept so getResults can tell which call it answers.
      private String m_last;

      public String executeCommand(String command)
      {
        m_last = command;
        return super.executeCommand(command);
      }

      public String[] getResults()
      {
        // SET_LONG_ARG calls get status -1 with the text refused. Every other call gets the
        // workspace's own results.
        return m_last.startsWith("call SET_LONG_ARG('") ? new String[]{"-1", "refused"} : super.getResults();
      }
    };
  }

  /**
   * Runs the action and returns the message of the AWException that it throws.
   */
  static String failure(org.junit.function.ThrowingRunnable action)
  {
    return org.junit.Assert.assertThrows(AWException.class, action).getMessage();
  }
}
