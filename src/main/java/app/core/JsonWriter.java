package app.core;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;

/** The JSON output under the name the type adapters write to. */
public class JsonWriter extends JsonOutput {
    /**
     * Values written through this class go out on the Writer given here.
     */
    public JsonWriter(Writer out) {
        super(out);
    }

    public JsonWriter value(BigInteger value) throws IOException {
        writeNumber(value);
        return this;
    }

    public JsonWriter value(BigDecimal value) throws IOException {
        writeNumber(value);
        return this;
    }

    public JsonWriter value(Boolean value) throws IOException {
        // A null Boolean is written as JSON null and never as false.
        if (value == null) {
            writeNull();
        } else {
            // Runs before the raw literal because out.write alone adds nothing in front of the
            // value.
            beforeValue();
            out.write(value ? "true" : "false");
        }
        return this;
    }

    /** Writes a number read earlier exactly as its text was. */
    public JsonWriter value(LazyNumber value) throws IOException {
        writeNumber(value);
        return this;
    }
}
