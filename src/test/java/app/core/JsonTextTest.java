package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import org.junit.Test;

/** The app's JSON: the reader that the cached config and server replies go through, and Gson's writing. */
public class JsonTextTest {

    @Test
    public void onlyTrueFalseAndNullAreLiteralsAndAReadNullWritesBack() {
        String text = "{\"on\":true,\"off\":false,\"none\":null}";
        assertEquals(text, JsonUtils.parseJsonString(text).toString());
        for (String bad : new String[] {"[tru, nope]", "[nul]", "[falsely]"}) {
            try {
                JsonUtils.parseJsonString(bad);
                fail(bad + " was read");
            } catch (IllegalStateException expected) {
                // the syntax error of any malformed input
            }
        }
    }

    @Test
    public void gsonWritesPrimitivesArraysAndListsThroughItsBuiltInAdapters() throws Exception {
        TypeAdapter<Object> objects = new Gson().getAdapter(new TypeAdapter2<>(Object.class));
        StringWriter out = new StringWriter();
        objects.write(new JsonWriter(out), Arrays.asList(7, true, (byte) 1, (short) 2, 'c', 2.5, "s", new int[] {3, 4}));
        assertEquals("[7,true,1,2,\"c\",2.5,\"s\",[3,4]]", out.toString());
    }

    @Test
    public void aBooleanWrittenAsTextReadsBackAsItWas() throws Exception {
        for (Boolean value : new Boolean[] {null, true}) {
            StringWriter out = new StringWriter();
            TypeAdapters.BOOLEAN_OBJECT_ADAPTER.write(new JsonWriter(out), value);
            assertEquals(value, TypeAdapters.BOOLEAN_OBJECT_ADAPTER.read(new ReadBuffer(new StringReader(out.toString()))));
        }
    }
}
