/*
 * Holds a numeric kind with an attribute map and converts it to and from text of the form "~~",
 * the encoded kind, then an object. parse checks the raw bytes for the marker first, then picks
 * the kind by which of the three prefixes the text starts with and decodes the rest with Codec.
 * toString writes the same form with attributes sorted by key. equals and hashCode both use kind
 * and attributes, so envelopes parsed from the same text compare equal.
 */
package app.core;

import java.util.Comparator;

public class Envelope {
    public static final String PREFIX_1;
    public static final String PREFIX_2;
    public static final String PREFIX_3;
    public final Attributes attributes;
    public final int kind;

    static {
        // Each prefix ends with the opening brace, so a match also confirms the payload starts as
        // an object.
        PREFIX_1 = "~~" + Strings.encodeKind(1) + "{";
        PREFIX_2 = "~~" + Strings.encodeKind(2) + "{";
        PREFIX_3 = "~~" + Strings.encodeKind(3) + "{";
    }

    public Envelope(int kind, Attributes attributes) {
        this.kind = kind;
        this.attributes = attributes;
    }

    public Envelope(int kind) {
        this(kind, new Attributes());
    }

    public static Envelope parse(AccessModeHandle handle) {
        // Byte check before building the string: at least three bytes, the first two both 126, the
        // '~' byte, so non-matching input returns null cheaply.
        if (!startsWithMarker(handle.bytes)) {
            return null;
        }
        String text = handle.toString();
        if (text.startsWith(PREFIX_1)) {
            // Starting one character before the prefix end keeps the "{" in the payload, so
            // Codec.decode sees a whole object.
            String payload = text.substring(PREFIX_1.length() - 1);
            try {
                Environment2 parsed = Codec.decode(payload);
                // Only an Attributes result makes an Envelope; any other decoded value, or a
                // SchemaParseException, gives null, so callers see null for all bad input.
                if (parsed instanceof Attributes) {
                    return new Envelope(1, parsed.asAttributes());
                }
                return null;
            } catch (SchemaParseException e) {
                return null;
            }
        } else if (text.startsWith(PREFIX_2)) {
            String payload = text.substring(PREFIX_2.length() - 1);
            try {
                Environment2 parsed = Codec.decode(payload);
                if (parsed instanceof Attributes) {
                    return new Envelope(2, parsed.asAttributes());
                }
                return null;
            } catch (SchemaParseException e) {
                return null;
            }
        } else if (!text.startsWith(PREFIX_3)) {
            return null;
        } else {
            String payload = text.substring(PREFIX_3.length() - 1);
            try {
                Environment2 parsed = Codec.decode(payload);
                if (parsed instanceof Attributes) {
                    return new Envelope(3, parsed.asAttributes());
                }
                return null;
            } catch (SchemaParseException e) {
                return null;
            }
        }
    }

    public static boolean startsWithMarker(byte[] bytes) {
        return bytes.length > 2 && bytes[0] == (byte) 126 && bytes[1] == (byte) 126;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Envelope && this.kind == ((Envelope) o).kind && this.attributes.equals(((Envelope) o).attributes);
    }

    @Override
    public final int hashCode() {
        int kindHash = Context2.kindHash(this.kind);
        // Combines the same two values equals compares, keeping equal envelopes at equal hashes.
        return (this.attributes.hashCode() * 3) + kindHash;
    }

    @Override
    public final String toString() {
        Attributes builder = new Attributes();
        // Sorting entries by key makes the text independent of map iteration order.
        this.attributes.entrySet().stream().sorted(Comparator.comparing(MemberAccessor.KEY)).forEach(new EntryAppender(builder, 0));
        return "~~" + Strings.encodeKind(this.kind) + builder;
    }

    public String backendName() {
        // An explicit "backend" attribute wins; otherwise a "min-api" key gives "dex" and its
        // absence gives "cf".
        if (this.attributes.map.containsKey("backend")) {
            return ((Environment2) this.attributes.map.get("backend")).asString();
        }
        String str = "CF";
        if (this.attributes.map.containsKey("min-api")) {
            str = "DEX";
        }
        return str.toLowerCase();
    }
}
