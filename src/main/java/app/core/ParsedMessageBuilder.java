package app.core;

import java.io.IOException;

/** Builds the ProtoMessage a MessageParserBase reads: fields are merged in as they are read. */
public class ParsedMessageBuilder {
    /**
     * Each wrapper owns its own ProtoMessage builder, and both methods go to it.
     */
    public final OptionsBuilder2 builder = ProtoMessage.newBuilder();

    /** Reads a message from input and merges it in; what was read before a failure is merged too. */
    public ParsedMessageBuilder mergeFrom(ProtoInput input, ProtoExtensions extensions) throws IOException {
        // Reads from the stream that input wraps, not from input itself.
        builder.mergeFrom(input.input, extensions);
        return this;
    }

    /** The message built so far, required fields unchecked. */
    public ProtoMessage buildPartial() {
        return builder.buildPartial();
    }
}
