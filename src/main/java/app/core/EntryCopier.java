package app.core;

import java.util.function.BiConsumer;

/** Copies map entries into another index; kind picks how each entry is carried over. */
public class EntryCopier implements BiConsumer {
    public final RuleMapper mapper;
    public final RuleIndex target;
    public final int kind;

    public EntryCopier(RuleMapper mapper, RuleIndex target, int kind) {
        this.mapper = mapper;
        this.target = target;
        this.kind = kind;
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
            default:
                target.entries.put(key, value);
                break;
        }
    }
}
