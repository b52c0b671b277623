package app.core;

import java.util.Locale;
import java.util.Objects;

/**
 * Defines the trace levels.
 */
public enum LogLevel2 {

  OFF,
  WARN,
  INFO,
  DEBUG;

  /**
   * Prints a formatted message when the tracer's level enables the given level.
   */
  public static void print(LogLevel2 level, TraceOutput tracer, String message, Object[] params) {
    Objects.requireNonNull(level);
    if (tracer.level.isEnabled(level)) {
      // printf here uses params as format arguments, so a message containing % must match them.
      tracer.stream.printf("[picocli " + level + "] " + message, params);
    }
  }

  /** Prints a formatted message to the sink when its level enables the given level. */
  public static void log(LogLevel2 level, MessageSink sink, String message, Object... params) {
    print(level, sink, message, params);
  }

  /**
   * Retrieves the {@code LogLevel2} constant given its string representation.
   *
   * @param str The string representation of the log level.
   * @return The corresponding {@code LogLevel2}.
   */
  public static LogLevel2 lookup(String str) {
    // A null string gives WARN, an empty string or "true" gives INFO, and any other text must name
    // a constant or valueOf throws.
    return str == null ?
      WARN : ErrorFormatter.isEmpty(str) || "true".equalsIgnoreCase(str) ?
        INFO : LogLevel2.valueOf(str.toUpperCase(Locale.ENGLISH));
  }

  public boolean isEnabled(LogLevel2 level) {
    // Relies on declaration order: a level enables itself and every level declared before it, so
    // OFF enables only OFF.
    return this.ordinal() >= level.ordinal();
  }

}
