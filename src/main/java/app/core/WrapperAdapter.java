package app.core;

import java.io.IOException;

public class WrapperAdapter extends TypeAdapter {
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        out.s((LazyNumber) value);
    }

    @Override
    public Object read(ReadBuffer in) {
        // When y() reports 9, the token is consumed with u() and null is returned.
        if (in.y() == 9) {
            in.u();
            return null;
        }
        return new LazyNumber(in.w());
    }
}
