/*
 * Converts between a tree of JsonNode values and a streaming JSON reader or writer, in both
 * directions and recursively. writeTree walks a tree and emits tokens to a JsonOutput, with write
 * delegating to it, while readTree peeks at the next token and builds the matching node, recursing
 * into arrays and objects. The empty lifecycle overrides mean the adapter keeps no state, so the
 * shared INSTANCE can be reused.
 */
package app.core;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class JsonElementAdapter extends Base {
    /**
     * Shared instance built with the no-argument constructor.
     */
    public static final JsonElementAdapter INSTANCE = new JsonElementAdapter();

    public JsonElementAdapter(int ignored) {
        super(19, null);
    }

    public JsonElementAdapter() {
        super(8, null);
    }

    /**
     * Lifecycle hooks are intentionally empty; nothing needs preparing, finishing or resetting.
     */
    @Override
    public void prepare(Binding binding) {
    }

    @Override
    public void finish(ActionOwner owner, Config config) {
    }

    @Override
    public void reset(Binding binding) {
    }

    /**
     * A null reference and a JsonNullNode are both written as JSON null, so a tree with missing
     * children still serialises.
     */
    public static void writeTree(JsonNode element, JsonOutput writer) throws IOException {
        if (element == null || element instanceof JsonNullNode) {
            writer.writeNull();
            return;
        }
        boolean isPrimitive = element instanceof ConstantValue2;
        if (isPrimitive) {
            if (!isPrimitive) {
                throw new IllegalStateException("This is not a JSON Primitive.");
            }
            ConstantValue2 primitive = (ConstantValue2) element;
            Object value = primitive.value;
            // Numbers go through numberValue and booleans through getAsBoolean; every other
            // primitive value is written as a string.
            if (value instanceof Number) {
                writer.writeNumber(primitive.numberValue());
            } else if (value instanceof Boolean) {
                boolean booleanValue = primitive.getAsBoolean();
                // Booleans are emitted as a raw literal after the same separator and indent steps
                // used for other values.
                writer.beforeValue();
                writer.indent();
                writer.out.write(booleanValue ? "true" : "false");
            } else {
                writer.writeString(primitive.getAsString());
            }
        } else if (element instanceof JsonArrayNode) {
            writer.beginArray();
            // Each child recurses through writeTree, so stack depth grows with nesting depth.
            for (JsonNode child : (Iterable<JsonNode>) element.asArray()) {
                writeTree(child, writer);
            }
            writer.endArray();
        } else if (element instanceof JsonObjectNode) {
            // The object is opened by hand: beforeValue, indent and enter(3) run before the brace,
            // and then each entry writes its name and recursively its value.
            writer.beforeValue();
            writer.indent();
            writer.enter(3);
            writer.out.write("{");
            for (Map.Entry entry : (Set<Map.Entry>) element.asObject().entrySet()) {
                writer.writeName((String) entry.getKey());
                writeTree((JsonNode) entry.getValue(), writer);
            }
            writer.endObject();
        } else {
            // Any other JsonNode subclass is rejected.
            throw new IllegalArgumentException("Couldn't write " + element.getClass());
        }
    }

    @Override
    public void write(JsonOutput writer, Object value) throws IOException {
        // A null value passes the cast and becomes JSON null; a non-JsonNode value fails with
        // ClassCastException.
        writeTree((JsonNode) value, writer);
    }

    public static JsonNode readTree(JsonInput reader) {
        // Branches on the ordinal of the next token in the stream.
        int tokenKind = TokenKinds.ordinal(reader.peek());
        if (tokenKind != 0) {
            if (tokenKind != 2) {
                if (tokenKind != 5) {
                    if (tokenKind != 6) {
                        if (tokenKind != 7) {
                            if (tokenKind != 8) {
                                // Any ordinal other than 0, 2, 5, 6, 7 or 8 is rejected.
                                throw new IllegalArgumentException();
                            }
                            reader.nextNull();
                            return JsonNullNode.NULL;
                        }
                        return new ConstantValue2(Boolean.valueOf(reader.nextBoolean()));
                    }
                    // The number is kept as its text inside a LazyNumber, so it is not parsed at
                    // this point.
                    String text = reader.nextString();
                    return new ConstantValue2(new LazyNumber(text));
                }
                return new ConstantValue2(reader.nextString());
            }
            JsonObjectNode object = new JsonObjectNode();
            reader.beginObject();
            while (reader.hasNext()) {
                object.put(reader.nextName(), readTree(reader));
            }
            reader.endObject();
            return object;
        }
        JsonArrayNode array = new JsonArrayNode();
        reader.beginArray();
        while (reader.hasNext()) {
            JsonNode element = readTree(reader);
            array.elements.add(element);
        }
        reader.endArray();
        return array;
    }
}
