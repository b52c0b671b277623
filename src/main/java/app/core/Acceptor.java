package app.core;

import java.util.function.Consumer;

/**
 * Takes the values a field lookup delivers: found stays true only while every value passes the
 * matcher, so a lookup that delivers nothing leaves it as it was.
 */
public class Acceptor implements Consumer {
    public final BoolBox found;
    public final ObjectPredicate matcher;
    public final int kind;

    public Acceptor(BoolBox found, ObjectPredicate matcher, int kind) {
        this.found = found;
        this.matcher = matcher;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Once found is false it stays false, and the matcher is not called for later values.
        if (found.value && !matcher.apply(value)) {
            found.value = false;
        }
    }
}
