package app.core;

import java.io.IOException;

/**
 * A lite message whose fields the app never reads: every field is kept as it came, tag included,
 * and written back unchanged, so the message round-trips byte for byte.
 */
public abstract class OpaqueMessage extends LiteMessage {
    private final EmptyUnknownFields fields;

    public OpaqueMessage() {
        fields = EmptyUnknownFields.EMPTY;
    }

    public OpaqueMessage(EmptyUnknownFields fields) {
        this.fields = fields;
    }

    /** A message of this type holding the given fields. */
    public abstract OpaqueMessage withFields(EmptyUnknownFields fields);

    @Override
    public OpaqueMessageBuilder newBuilderForType() {
        return new OpaqueMessageBuilder(this);
    }

    @Override
    public OpaqueMessageBuilder toBuilder() {
        return new OpaqueMessageBuilder(this).mergeFrom(this);
    }

    /** Reads fields until tag 0 or the end-group tag that closes this message. */
    public OpaqueMessage(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        UnknownFieldSetBuilder kept = new UnknownFieldSetBuilder();
        // Every field read is copied into kept as it passes, so writeTo emits the same bytes.
        CodedStream keptOutput = CodedStream.newInstance(kept, 1);
        try {
            int tag;
            do {
                tag = input.readTag();
            } while (tag != 0 && parseUnknownField(input, keptOutput, registry, tag));
        } catch (ParseException2 e) {
            // The exception carries this partly read message, so callers see what was parsed.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new ParseException2(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            try {
                keptOutput.flush();
            } catch (IOException e) {
                // What was read before a failed flush is kept.
            } finally {
                // Assigned on every path, success or failure, so a partly parsed message still
                // holds its fields.
                fields = kept.toBytes();
            }
        }
    }

    /** No field of it is required. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        return fields.size();
    }

    @Override
    public void writeTo(CodedStream output) {
        output.writeRawBytes(fields);
    }

    /** Its fields as read, in wire form. */
    public EmptyUnknownFields getFields() {
        return fields;
    }
}
