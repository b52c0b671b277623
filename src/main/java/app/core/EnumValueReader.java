package app.core;

/**
 * Reads an enum's number; the value must be an EnumValue.
 */
public class EnumValueReader implements NumberSource {
  @Override
  public int toNumber(Object value) {
    return ((EnumValue) value).getNumber();
  }
}
