package app.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Implementers must define equals and hashCode alongside digesting.
 */
public interface Digestible {

  /**
   * Digest this object into the provided message digest.
   *
   * @param digest the digest to update
   */
  void updateDigest(MessageDigest digest);

  @Override
  boolean equals(Object obj);

  @Override
  int hashCode();

  /**
   * Shared charset for encoding text into a digest.
   */
  public static final Charset UTF8 = Charset.forName("UTF-8");
}
