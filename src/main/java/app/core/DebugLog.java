package app.core;

/**
 * Utility class to print debug information to standard output.
 */
public abstract class DebugLog {

  /**
   * Master switch for the debug logging.
   */
  public static final boolean enabled = System.getProperty("com.android.tools.r8.logging.Log.ENABLED") != null;
  public static final boolean ENABLED = enabled;

  /**
   * Classes for which the debug logging is enabled.
   *
   * if null, all messages are allowed
   */
  public static final ImmutableSet<Class> filter;
  static {
    // Semicolon-separated fully qualified class names; any name that cannot be loaded makes class
    // initialization fail.
    String classFilter = System.getProperty("com.android.tools.r8.logging.Log.CLASS_FILTER");
    if (classFilter != null) {
      try {
        ImmutableSet.Builder<Class> builder = ImmutableSet.builder();
        for (String typeName : classFilter.split(";")) {
          builder.add(Class.forName(typeName));
        }
        filter = builder.build();
      } catch (ClassNotFoundException e) {
        throw new RuntimeException(e);
      }
    } else {
      filter = null;
    }
  }

  /**
   * Formats the given message and writes it to the standard output
   *
   * This method is synchronized so the output of concurrent writers is not interleaved.
   *
   * @param level log message level (e.g. DBG)
   * @param clazz class from which the message originates
   * @param format message
   * @param arguments additional arguments
   */
  public static synchronized void print(String level, Class clazz, String format, Object... arguments) {
    // Without arguments the message is printed as is, so a literal '%' needs no escaping.
    if (arguments.length > 0) {
      format = String.format(format, arguments);
    }
    // Output looks like "[DBG] {Foo}: message", using the simple class name.
    System.out.println("[" + level + "] {" + clazz.getSimpleName() + "}: " + format);
  }

  /**
   * Returns true if logging for the given class is enabled
   */
  public static boolean isLoggable(Class clazz) {
    // The filter matches exact classes, so a subclass of a listed class is not loggable.
    return enabled && (filter == null || filter.contains(clazz));
  }

  /**
   * Logs formatted message to the output, using debug log level.
   * <p />
   * If the logging is disabled, this method does nothing.
   */
  public static void logDebug(Class clazz, String format, Object... arguments) {
    // Checking first avoids formatting the message when logging is off.
    if (isLoggable(clazz)) {
      print("DBG", clazz, format, arguments);
    }
  }

  /**
   * Logs formatted message to the output, using the info log level.
   * <p />
   * If the logging is disabled, this method does nothing.
   */
  public static void logInfo(Class clazz, String format, Object... arguments) {
    if (isLoggable(clazz)) {
      print("INFO", clazz, format, arguments);
    }
  }

  /**
   * Notes that the given class was reached, at the trace level, when logging is on for it.
   */
  public static void trace(Class clazz) {
    if (isLoggable(clazz)) {
      print("TRACE", clazz, "reached");
    }
  }
}
