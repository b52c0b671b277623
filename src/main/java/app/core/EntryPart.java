package app.core;

import java.util.Map;

/** Picks one part of a map entry, to order or group entries by it. */
public enum EntryPart implements KeyFn {
    KEY {
        @Override
        public Object apply(Object entry) {
            // Throws ClassCastException for anything that is not a Map.Entry.
            return ((Map.Entry) entry).getKey();
        }
    },
    VALUE {
        @Override
        public Object apply(Object entry) {
            return ((Map.Entry) entry).getValue();
        }
    }
}
