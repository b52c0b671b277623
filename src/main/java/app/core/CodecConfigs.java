package app.core;

/** Configurations a codec is made with; DEFAULT is the one used for both input and output. */
public class CodecConfigs {
    /**
     * A single shared instance; it has no state of its own.
     */
    public static final CodecConfigs DEFAULT = new CodecConfigs();
}
