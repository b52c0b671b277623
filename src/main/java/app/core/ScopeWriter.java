package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the members made for a program class are written: the sink records each member's binding
 * in the order they are added; mode tells how the member last added was made.
 */
public class ScopeWriter {
    public Object mode;
    public final Recorder sink = new Recorder();

    /** The bindings written, in order. */
    public static class Recorder {
        /**
         * Appends with no check for duplicates or null, so the bindings keep the order they were
         * recorded in.
         */
        public final List<Binding> bindings = new ArrayList<>();

        public void record(Binding binding) {
            bindings.add(binding);
        }
    }
}
