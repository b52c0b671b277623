package app.core;

import java.util.ArrayList;

/** The value list of a method's annotation default: the one value added becomes the method's default. */
public class DefaultAdapter extends ArrayList<Object> {
    public final ResponseHolder method;

    public DefaultAdapter(ResponseHolder method) {
        // The list starts with a capacity of zero.
        super(0);
        this.method = method;
    }

    @Override
    public boolean add(Object value) {
        // Each add overwrites the default, so after several adds the last value wins.
        method.annotationDefault = value;
        return super.add(value);
    }
}
