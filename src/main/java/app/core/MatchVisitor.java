package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Takes the renamed descriptor of a compiled style's class and writes the style back out under
 * it, with its declarations rewritten; any rewrite is or-ed into changed.
 */
public class MatchVisitor implements Consumer {
    public final CompiledStyle style;
    public final MutableBoolean changed;
    public final Context4 context;
    public final Consumer writer;
    /**
     * Stored but not read by accept.
     */
    public final int kind;

    public MatchVisitor(CompiledStyle style, MutableBoolean changed, Context4 context, Consumer writer, int kind) {
        this.style = style;
        this.changed = changed;
        this.context = context;
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public void accept(Object renamedDescriptor) {
        // String.valueOf turns a null descriptor into "null", which then becomes the class name.
        String descriptor = String.valueOf(renamedDescriptor);
        // "Lkotlin/Any;" is written back as the class name "kotlin/Any".
        String className = descriptor.length() > 2 && descriptor.charAt(0) == 'L' && descriptor.endsWith(";")
                ? descriptor.substring(1, descriptor.length() - 1)
                : descriptor;
        RawStyle out = new RawStyle(className);
        // Entries are collected in insertion order, so the declarations keep the style's property
        // order. They are put into out only after the loop.
        Map rewritten = new LinkedHashMap();
        Iterator it = style.properties.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            if (value instanceof CompiledStyle) {
                // A nested style is rewritten the same way; what it writes replaces it.
                final Object key = entry.getKey();
                final Map target = rewritten;
                // A nested style's key is kept only if the nested style writes a non-null value.
                // With several writes, the last one wins, as put replaces.
                boolean nested = ((CompiledStyle) value).matches(new Consumer() {
                    @Override
                    public void accept(Object written) {
                        if (written != null) {
                            target.put(key, written);
                        }
                    }
                }, context);
                // The or keeps changed true once any nested style reported a rewrite; a false
                // never clears it.
                changed.value |= nested;
            } else if (value != null) {
                // Properties with a null value are left out of the output.
                rewritten.put(entry.getKey(), value);
            }
        }
        out.declarations.putAll(rewritten);
        // The writer gets one RawStyle for each descriptor accepted.
        writer.accept(out);
    }
}
