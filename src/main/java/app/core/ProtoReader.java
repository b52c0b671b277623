package app.core;

import java.util.List;
import java.util.Map;

/**
 * Reads protocol buffer wire-format values from one input. Scalar reads mostly throw
 * ReadException, while bool, message, group, map and list reads throw ParseException3. List
 * readers return nothing and add their values to the given output list.
 */
public interface ProtoReader {

  public boolean isAtEnd();

  /**
   * Reads a field tag.
   */
  public int readTag();

  /**
   * Reads and returns a double.
   */
  public double readDouble() throws ReadException;

  /**
   * Reads and returns a float.
   */
  public float readFloat() throws ReadException;

  /**
   * Reads and returns an int32.
   */
  public int readInt32() throws ReadException;

  /**
   * Reads and returns an int64.
   */
  public long readInt64() throws ReadException;

  /**
   * Reads and returns a uint32.
   */
  public int readUInt32() throws ReadException;

  /**
   * Reads and returns a uint64.
   */
  public long readUInt64() throws ReadException;

  /**
   * Reads and returns a boolean.
   */
  public boolean readBool() throws ParseException3;

  /**
   * Reads and returns a string.
   */
  public String readString() throws ReadException;

  /**
   * Returns a bytes field as a CodedInput3 rather than as an array.
   */
  CodedInput3 readByteString() throws ReadException;

  public boolean readBooleanFlag() throws ReadException;

  /**
   * Reads a group.
   */
  public <T> void readGroup(T builder, MessageParser<T> parser,
      ExtensionRegistry2 lite) throws ParseException3;

  /**
   * Reads a group.
   */
  @Deprecated
  public <T> void readGroupList(List<T> bytes, MessageParser<T> parser,
      ExtensionRegistry2 lite) throws ParseException3;

  /**
   * Reads and returns an embedded proto.
   */
  public <T> T readMessageLite(Class<T> clazz, ExtensionRegistry2 lite)
      throws ParseException3;

  /**
   * Reads and returns an embedded proto.
   */
  @Deprecated
  public <T> T readMessageLegacy(Class<T> clazz, ExtensionRegistry2 lite)
      throws ParseException3;

  /**
   * Reads an embedded message field into the given object.
   */
  public <T> void readMessage(T instance, MessageParser<T> parser,
          ExtensionRegistry2 extensionRegistry) throws ParseException3;

  /**
   * Reads a map entry into the given map.
   */
  public <K, V> void readMap(
      final Map<K, V> map,
      final MapEntryParser<K, V> parser,
      final ExtensionRegistry2 extensionRegistry)
      throws ParseException3;

  /**
   * Reads and returns a list of int32 values.
   */
  public void readInt32List(final List<Integer> output) throws ParseException3;

  /**
   * Reads and returns a list of int64 values.
   */
  public void readInt64List(final List<Long> output) throws ParseException3;

  /**
   * Reads and returns a list of uint32 values.
   */
  public void readUInt32List(final List<Integer> output) throws ParseException3;

  /**
   * Reads and returns a list of uint64 values.
   */
  public void readUInt64List(final List<Long> output) throws ParseException3;

  /**
   * Reads and returns a list of doubles.
   */
  public void readDoubleList(final List<Double> output) throws ParseException3;

  /**
   * Reads and returns a list of floats.
   */
  public void readFloatList(final List<Float> output) throws ParseException3;

  /**
   * Reads and returns a list of booleans.
   */
  public void readBoolList(final List<Boolean> output) throws ParseException3;

  /**
   * Reads and returns a list of strings.
   */
  public void readStringList(final List<String> output) throws ParseException3;

  public void readStringListUtf8(final List<String> output) throws ParseException3;

  /**
   * Reads and returns a list of byte strings.
   */
  public void readBytesList(final List<CodedInput3> output) throws ParseException3;

  /**
   * Reads and returns a list of sfixed32 values.
   */
  public void readSFixed32List(final List<Integer> output) throws ParseException3;

  /**
   * Reads and returns a list of sfixed64 values.
   */
  public void readSFixed64List(final List<Long> output) throws ParseException3;

  /**
   * Reads and returns a list of fixed32 values.
   */
  public void readFixed32List(final List<Integer> output) throws ParseException3;

  /**
   * Reads and returns a list of fixed64 values.
   */
  public void readFixed64List(final List<Long> output) throws ParseException3;

  /**
   * Reads and returns a list of enum values.
   */
  public void readEnumList(final List<Integer> output) throws ParseException3;

  /**
   * Reads a sequence of messages to output.
   */
  public <T> void readMessageList(List<T> output, MessageParser<T> parser,
      ExtensionRegistry2 extensionRegistry) throws ParseException3;

  /**
   * Reads and returns a list of signed int32 values.
   */
  public void readSInt32List(List<Integer> output) throws ParseException3;

  /**
   * Reads and returns a list of signed int64 values.
   */
  public void readSInt64List(List<Long> output) throws ParseException3;

  public int getPosition();

  public int getBytesUntilLimit() throws ReadException;

  /**
   * Returns an int, so a 32-bit unsigned value above 2147483647 comes back negative. For example,
   * 4294967295 reads as -1.
   */
  int readRawVarint() throws ReadException;

  /**
   * fixed32 takes four bytes on the wire. Values of 2^31 or more come back negative, which are the
   * same bits readSFixed32 returns.
   */
  int readFixed32() throws ReadException;

  String readBytes() throws ReadException;

  /**
   * fixed64 takes eight bytes. Unsigned values of 2^63 or more come back as negative longs.
   */
  long readFixed64() throws ReadException;

  long readRawLong() throws ReadException;

  /**
   * Same eight bytes as readFixed64, read as a signed value.
   */
  long readSFixed64() throws ReadException;

  int readSFixed32() throws ReadException;
}
