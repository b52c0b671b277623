package app.core;

import java.io.StringReader;
import java.lang.reflect.Type;

/** Reads JSON text into config values. */
public class JsonParser {
    /**
     * Reads one value: objects become JsonMap, arrays ElementHolder, strings, numbers and
     * booleans PrimitiveValue (numbers keep their text), and JSON null becomes JsonNullValue.INSTANCE.
     */
    public static ConfigValue parse(ReadBuffer in) {
        // The cases map peek's token kinds: 1 opens an array, 3 opens an object, 6 is a string, 7
        // a number, 8 a boolean and 9 null.
        switch (in.peek()) {
            case 1: {
                ElementHolder array = new ElementHolder();
                in.beginArray();
                while (in.hasNext()) array.elements.add(parse(in));
                in.endArray();
                return array;
            }
            case 3: {
                JsonMap object = new JsonMap();
                in.beginObject();
                while (in.hasNext()) object.members.put(in.nextName(), parse(in));
                in.endObject();
                return object;
            }
            case 6:
                return new PrimitiveValue(in.nextString());
            case 7:
                // The number's text is kept in LazyNumber and not converted here.
                return new PrimitiveValue(new LazyNumber(in.nextString()));
            case 8:
                return new PrimitiveValue(in.nextBoolean());
            case 9:
                in.nextNull();
                return JsonNullValue.INSTANCE;
            default:
                // Any other token here, such as a misplaced end bracket or name, fails.
                throw new IllegalStateException("Unexpected token " + in.peek() + " in " + in);
        }
    }

    /**
     * Parses the whole text. An object is given as its map of members, which is what a
     * Map&lt;String, ConfigValue&gt; type asks for; any other value is given as it is.
     */
    public Object fromJson(String json, Type type) {
        ConfigValue value = JsonUtils.parseJsonString(json);
        // type is not consulted; only the parsed shape decides whether the map or the value is
        // returned.
        return value instanceof JsonMap ? ((JsonMap) value).members : value;
    }
}
