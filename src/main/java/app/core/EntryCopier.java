package app.core;

import java.util.function.BiConsumer;

/** Copies map entries into another index; kind picks how each entry is carried over. */
public class EntryCopier implements BiConsumer {
    public final RuleMapper mapper;
    public final RuleIndex target;
    public final int kind;

    /** The function each entry is handed to (kind 3). */
    public final Config sink;

    /**
     * This constructor leaves sink null, so kind 3 needs the other one.
     */
    public EntryCopier(RuleMapper mapper, RuleIndex target, int kind) {
        this.mapper = mapper;
        this.target = target;
        this.kind = kind;
        this.sink = null;
    }

    /**
     * This constructor leaves mapper and target null, so only kind 3 fits it.
     */
    public EntryCopier(Config sink, int kind) {
        this.mapper = null;
        this.target = null;
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public void accept(Object key, Object value) {
        switch (kind) {
            case 7: {
                // The key is rewritten through the mapper; a key that no longer exists is dropped,
                // and of two keys that rewrite to one the first entry stays.
                Object rewritten = mapper.rewrite(key);
                if (rewritten != null) {
                    target.entries.putIfAbsent(rewritten, value);
                }
                break;
            }
            case 3:
                sink.invoke(key, value);
                break;
            default:
                // Replaces any earlier value for the key, unlike case 7, where the first entry
                // stays.
                target.entries.put(key, value);
                break;
        }
    }
}
