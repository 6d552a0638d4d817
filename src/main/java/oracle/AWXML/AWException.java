package oracle.AWXML;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * AWException reports a failure of the model or of the analytic workspace. Its message is the
 * pattern of its key in AWExceptionMessageResources for the default locale, formatted with the
 * arguments. A text that is no key in the bundle is the message itself.
 */
public class AWException
  extends RuntimeException
{
  public AWException(String key)
  {
    this(key, null);
  }

  public AWException(String key, Object[] args)
  {
    super(getMessageText(key, args));
  }

  private static String getMessageText(String key, Object[] args)
  {
    ResourceBundle rb = ResourceBundle.getBundle("oracle.AWXML.AWExceptionMessageResources");
    if ( rb.containsKey(key) == false ) {
      // A key that is missing from the bundle is returned as it stands, and its arguments are
      // ignored.
      return key;
    }
    // With null args, MessageFormat writes each {n} placeholder as it stands. A single quote in a
    // pattern would have to be doubled to print.
    return MessageFormat.format(rb.getString(key), args);
  }
}
