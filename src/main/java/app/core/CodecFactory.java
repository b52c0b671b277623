/*
 * Abstract factory that builds an Encoder from a Context4, and a Decoder from a Context4 and an
 * AccessKind.
 */
package app.core;

public abstract class CodecFactory {
  public abstract Encoder createEncoder(Context4 context);

  public abstract Decoder createDecoder(Context4 context, AccessKind kind);
}
