package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * Exception thrown when a {@link ArgumentSpec} is missing from the command line.
 * </p>
 */
public class MissingArgumentException extends CommandLineException {
  /** The missing options */
  private final List<ArgumentSpec> missing;

  /**
   * Changing this makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 5075678535706338753L;

  /**
   * Creates an exception whose message names the missing options and parameters.
   */
  public static MissingArgumentException forMissing(final ErrorFormatter formatter, final Collection collection,
                                                     final String separator) {
    // Each name is wrapped in single quotes.
    String names = ArgumentSpec.describeAll(collection, ", ", separator, "'", "'");
    String kind;
    // An empty collection leaves kind empty, so the message reads "Missing required : " followed
    // by the names.
    if (collection.isEmpty()) {
      kind = "";
    } else {
      int options = 0;
      int parameters = 0;
      // Elements are cast to ArgumentSpec; any other element throws ClassCastException.
      for (ArgumentSpec spec : (Collection<ArgumentSpec>) collection) {
        if (spec.isOption()) {
          options++;
          continue;
        }
        parameters++;
      }
      // One option gives "option", two parameters give "parameters", and any mix gives "options
      // and parameters".
      kind = options == 0 ? parameters == 1 ? "parameter" : "parameters"
          : parameters == 0 ? options == 1 ? "option" : "options" : "options and parameters";
    }
    return new MissingArgumentException(formatter, collection, TextJoiner.concat("Missing required ", kind, ": ", names));
  }

  /**
   * Construct a new MissingArgumentException with the specified detail
   * message.
   *
   * @param option the option that's missing
   */
  public MissingArgumentException(final ErrorFormatter formatter, final ArgumentSpec option, final String message) {
    this(formatter, Collections.singletonList(option), message);
  }

  /**
   * Construct a new MissingArgumentException with the specified detail
   * message.
   *
   * @param missingOptions The options that are missing
   */
  public MissingArgumentException(final ErrorFormatter formatter, final Collection<ArgumentSpec> missingOptions,
                                  final String message) {
    super(formatter, message);

    // Copied and wrapped, so later changes to the caller's collection do not show, and getMissing
    // cannot be modified.
    this.missing = Collections.unmodifiableList(new ArrayList<>(missingOptions));

  }

  /**
   * Gets the missing {@link ArgumentSpec}s
   *
   * @return the missing {@link ArgumentSpec}s
   */
  public List<ArgumentSpec> getMissing()
  {
    return this.missing;
  }
}
