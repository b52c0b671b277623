package app.core;

/**
 * The codec chosen where unsafe memory access exists. It decodes and encodes exactly as the safe
 * codec does, through the array and buffer paths of Utf8Codec.
 */
public final class UnsafeUtf8Codec extends SafeUtf8Codec {
}
