package app.core;

public class SingleCharParser implements Converter<String, Object> {
  /**
   * Parse a string input into a char value.
   *
   * @param value The string to parse.
   * @throws InvalidEnumException Thrown if the input string is not a single character.
   */
  @Override
  public Object convert(String value) {
    // Inputs that are not exactly one character long are rejected.
    if (value.length() != 1) {
      throw new InvalidEnumException(Messages.build("'", value, "' is not a single character"));
    }

    return Character.valueOf(value.charAt(0));
  }
}
