package app.core;

/**
 * A message of three optional fields: value, limit and scope. bits records which of them were
 * set (1 value, 2 limit, 4 scope); the builder fills the fields and the bits.
 */
public final class FeatureSet extends Message {
    public static final FeatureSet DEFAULT_INSTANCE = new FeatureSet();
    public static final PartialParser PARSER = new PartialParser();

    /**
     * Unset fields read as value -1, limit 0 and scope PACKAGE. Use the has methods to tell a
     * default from a set value.
     */
    public int value = -1;
    public int limit;
    public FeatureKind scope = FeatureKind.PACKAGE;
    /**
     * Presence bits: 1 value, 2 limit, 4 scope. For example, 5 means value and scope were read.
     */
    public int bits;
    public EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

    public FeatureSet() {
    }

    /** A message built by builder; the flags argument is not used. */
    public FeatureSet(FeatureSetBuilder builder, int flags) {
        this.unknownFields = builder.unknownFields;
    }

    public static FeatureSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(FeatureSet message, int value) {
        message.value = value;
    }

    public static void setLimit(FeatureSet message, int limit) {
        message.limit = limit;
    }

    public static void setScope(FeatureSet message, FeatureKind scope) {
        message.scope = scope;
    }

    public static void setBits(FeatureSet message, int bits) {
        message.bits = bits;
    }

    public static EmptyUnknownFields getUnknownFields(FeatureSet message) {
        return message.unknownFields;
    }

    public boolean hasValue() {
        return (bits & 1) == 1;
    }

    public boolean hasLimit() {
        return (bits & 2) == 2;
    }

    public boolean hasScope() {
        return (bits & 4) == 4;
    }

    public int value() {
        return value;
    }

    public int limit() {
        return limit;
    }

    public FeatureKind scope() {
        return scope;
    }

    /** No field is required, so every message is initialized. */
    public boolean isInitialized() {
        return true;
    }

    /** Reads one message from coded input: field 1 value, 2 limit, 3 scope (a kind number). */
    public static final class PartialParser {
        public FeatureSet parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ParseException2 {
            FeatureSet message = new FeatureSet();
            try {
                while (true) {
                    // A tag is the field number shifted left by 3, or'd with the wire type. So 8,
                    // 16 and 24 are fields 1, 2 and 3 as varints.
                    int tag = input.readTag();
                    // Tag 0 marks the end of input and returns what was read.
                    if (tag == 0) {
                        return message;
                    } else if (tag == 8) {
                        message.value = input.readInt32();
                        message.bits |= 1;
                    } else if (tag == 16) {
                        message.limit = input.readInt32();
                        message.bits |= 2;
                    } else if (tag == 24) {
                        int number = input.readEnum();
                        FeatureKind kind = FeatureKind.forNumber(number);
                        // A kind this version doesn't know is kept among the unknown fields.
                        if (kind == null) {
                            message.unknownFields = message.unknownFields.concat(varintField(tag, number));
                        } else {
                            message.scope = kind;
                            message.bits |= 4;
                        }
                    } else if (!input.skipField(tag)) {
                        return message;
                    }
                }
            } catch (ParseException2 e) {
                // The partly read message goes with the exception, so the caller sees the fields
                // parsed so far.
                throw e.setUnfinishedMessage(message);
            } catch (java.io.IOException e) {
                throw new ParseException2(e).setUnfinishedMessage(message);
            }
        }

        private static EmptyUnknownFields varintField(int tag, long value) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            // The tag is written, then the value, each as a varint, rebuilding the bytes the field
            // had. A negative number is sign-extended to 64 bits and takes ten bytes.
            for (long v : new long[] {tag, value}) {
                // Seven bits per byte, low bits first, with the high bit set on every byte but the
                // last. For example, 300 gives 0xAC 0x02.
                while ((v & ~0x7FL) != 0) {
                    out.write((int) ((v & 0x7F) | 0x80));
                    v >>>= 7;
                }
                out.write((int) v);
            }
            return new EmptyUnknownFields(out.toByteArray());
        }
    }
}
