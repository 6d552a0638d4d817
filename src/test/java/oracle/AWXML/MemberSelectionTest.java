/*
 * Checks that isDimensioned is written as true or false next to the id a member selection
 * inherits.
 */
package oracle.AWXML;

import static org.junit.Assert.*;

import org.junit.Test;
import org.w3c.dom.Element;

public class MemberSelectionTest extends ModelFixture
{
  @Test
  public void isDimensionedIsWrittenAfterTheInheritedAttributes() throws Exception
  {
    MemberSelection ms = named(new MemberSelection(sales), "SEL");
    // The attribute reads false while it is unset.
    assertEquals("false", parse(ms.WriteToXML()).getAttribute("isDimensioned"));
    ms.setIsDimensioned(Boolean.TRUE);
    assertTrue(ms.isDimensioned());
    Element root = parse(ms.WriteToXML());
    assertEquals("SALES.SEL.MEMBERSELECTION", root.getAttribute("id"));
    assertEquals("true", root.getAttribute("isDimensioned"));
  }
}
