package app.core;

import java.util.Map;
import java.util.function.Consumer;

/** Puts each map entry it is given into the target: kind 1 replaces a value already there, other kinds keep it. */
public class MapEntryConsumer implements Consumer {
    public final Map target;
    public final int kind;

    public MapEntryConsumer(Map target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Throws ClassCastException for anything that is not a Map.Entry.
        Map.Entry entry = (Map.Entry) value;
        // Kind 1 overwrites. With any other kind the value already there stays, although a key
        // mapped to null still takes the new value.
        if (kind == 1) {
            target.put(entry.getKey(), entry.getValue());
        } else {
            target.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }
}
