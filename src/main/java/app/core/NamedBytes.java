package app.core;

/**
 * Pairs a name with a byte array; the array reference is stored as given.
 */
public class NamedBytes {

  public final String name;
  public final byte[] data;

  public NamedBytes(final String name, final byte[] data) {
    this.name = name;
    this.data = data;
  }
}
