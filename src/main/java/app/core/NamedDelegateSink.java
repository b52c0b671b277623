package app.core;

import java.util.function.Consumer;

/**
 * Takes the binary name ("a/b/C$D") a classifier is written under and hands the consumer its
 * Kotlin classifier name ("a/b/C.D"): packages split by '/', nested classes by '.'. The
 * classifier's own type, when not renamed, keeps the name it was read with.
 */
public final class NamedDelegateSink implements Consumer {
    public final NamedDelegate owner;
    public final Consumer consumer;
    public final int kind;

    public NamedDelegateSink(NamedDelegate owner, Consumer consumer, int kind) {
        this.owner = owner;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        String name = String.valueOf(value);
        AccessKind known = owner.target.known;
        // Compared as a descriptor, so name "a/b/C" matches "La/b/C;". On a match the kept type
        // name goes out unchanged.
        if (known != null && owner.typeName != null && ("L" + name + ";").equals(known.descriptorString.toString())) {
            consumer.accept(owner.typeName);
            return;
        }
        consumer.accept(toClassifier(name));
    }

    /** A descriptor ("La/b/C$D;") or binary name ("a/b/C$D") gives "a/b/C.D". */
    public static String toClassifier(String name) {
        // The length must be over 2 so that "L;" is not stripped to nothing. "La/b/C$D;" becomes
        // "a/b/C$D" here, then "a/b/C.D".
        if (name.length() > 2 && name.charAt(0) == 'L' && name.endsWith(";")) {
            name = name.substring(1, name.length() - 1);
        }
        return name.replace('$', '.');
    }
}
