package app.core;

import java.io.IOException;

public class WrapperAdapter extends TypeAdapter {
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        out.value((LazyNumber) value);
    }

    @Override
    public Object read(ReadBuffer in) {
        // When peek() reports 9, the token is consumed with nextNull() and null is returned.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return new LazyNumber(in.nextString());
    }
}
