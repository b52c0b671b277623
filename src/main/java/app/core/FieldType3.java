/*
 * Each constant boxes its default at construction: Integer, Long, Float and Double zero, Boolean
 * false, an empty String and the shared EmptyUnknownFields.EMPTY. ENUM and MESSAGE carry null.
 */
package app.core;

/**
* Value kinds with their default values.
*/
public enum FieldType3 {
  INT(0),
  LONG(0L),
  FLOAT(0.0f),
  DOUBLE(0.0d),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(EmptyUnknownFields.EMPTY),
  ENUM(null),
  MESSAGE(null);

  /**
   * Null for ENUM and MESSAGE, so any reader of it must handle an absent default.
   */
  private final Object defaultValue;

  FieldType3(final Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
