/*
 * BaseCodec built on CodecConfigs.DEFAULT with CodecValue for both type parameters.
 */
package app.core;

public final class DefaultCodec extends BaseCodec<CodecValue, CodecValue> {

  public DefaultCodec() {
    super(CodecConfigs.DEFAULT);
  }
}
