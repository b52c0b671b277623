package Epic.AV.util;

/**
 * Declared from least to most severe, so ordinal() rises with severity.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
