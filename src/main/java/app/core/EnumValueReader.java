package app.core;

/**
 * Reads an enum's number; the value must be an EnumValueInfo.
 */
public class EnumValueReader implements NumberSource {
  @Override
  public int toNumber(Object value) {
    return ((EnumValueInfo) value).getNumber();
  }
}
