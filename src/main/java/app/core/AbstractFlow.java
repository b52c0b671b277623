package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.function.BiConsumer;

/**
 * Base of small helpers told apart by an int kind (the arity of the function they once were),
 * and home of the null checks and null-safe equality that the generated code calls.
 */
public abstract class AbstractFlow {
    public final int kind;
    /**
     * Every binding passed to register, in order. Duplicates are kept.
     */
    public final ArrayList registered = new ArrayList();

    public AbstractFlow(int kind) {
        this.kind = kind;
    }

    /**
     * Both derive methods give this flow itself unless a subclass overrides them.
     */
    public AbstractFlow derive() {
        return this;
    }

    public AbstractFlow deriveDefault() {
        return this;
    }

    public boolean isTerminal() {
        return false;
    }

    public void register(Binding binding) {
        registered.add(binding);
    }

    public void forEachField(Context4 context, BiConsumer consumer) {
    }

    // What is known of the field's initialization; by default nothing.
    public DefaultFieldInfo lookupInfo(MethodRef2 method) {
        return DefaultFieldInfo.INSTANCE;
    }

    public Collection emitInvoke(MethodInsn insn, InvokeContext context, IndexListener listener) {
        return Collections.emptyList();
    }

    public Object backingObject() {
        return this;
    }

    public static int newCapacity(int oldCapacity, int minCapacity) {
        // Grows by half plus one. For example, 10 gives 16.
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            // If that is still too small, uses the power of two at or above minCapacity. For
            // example, 100 gives 128 and 64 gives 64.
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // An int overflow shows up as a negative value and is capped at Integer.MAX_VALUE.
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            // The message is used as given, with nothing added.
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullNamed(Object value, String expression) {
        Checks.checkNotNullNamed(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Checks.notNullParameter(value, name);
    }

    public static void throwLateinitError(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("property " + name + " has not been initialized");
    }
}
