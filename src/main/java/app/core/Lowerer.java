package app.core;

import java.util.ArrayList;
import java.util.List;

/** Lowers code through a backend, which opens a chain of passes over each range of registers. */
public class Lowerer {
    public final Backend backend = new Backend();

    public static class Backend {
        /** The chains opened so far, in order. */
        public final List<Chain> opened = new ArrayList<>();

        /**
         * Every call makes a new chain, even for a range opened before; opened keeps them all in
         * call order.
         */
        public Chain open(int start, int end) {
            Chain chain = new Chain(start, end);
            opened.add(chain);
            return chain;
        }
    }
}
