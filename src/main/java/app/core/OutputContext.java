package app.core;

/** The offsets of the items of the dex file being written, as encoders and encoded values look them up. */
public class OutputContext extends Descriptor3 {
    public OutputContext(InitClassFields definitions) {
        super(definitions);
    }
}
