package app.core;

/**
 * The methods a class declares: its direct methods (static, private, initializers) and its
 * virtual ones, kept in owner, with the class initializer once it has been looked up.
 */
public class MethodTable {
    /** The class initializer as last looked up; NONE until then or after the direct methods changed. */
    public Symbol pending = Symbol.NONE;
    public final Methods owner = new Methods();

    /** The arrays the methods are kept in. */
    public static class Methods {
        public Symbol[] direct = Symbol.EMPTY_ARRAY;
        public Symbol[] virtual = Symbol.EMPTY_ARRAY;

        /** Drops every direct method. */
        public void invalidate() {
            direct = Symbol.EMPTY_ARRAY;
        }

        /** Makes the given methods the virtual methods. */
        public void reduceTo(Symbol[] methods) {
            virtual = methods;
        }
    }

    /** Makes the given methods the direct methods, in place of those there were. */
    public void add(Symbol[] methods) {
        // The cached initializer is reset, since the new direct methods may hold a different
        // <clinit> or none.
        pending = Symbol.NONE;
        owner.direct = methods;
    }

    /** How many virtual methods there are. */
    public int count() {
        // Counts virtual methods only; direct ones are not included.
        return owner.virtual.length;
    }

    /** The class initializer: the direct method named <clinit>; null when there is none. */
    public Symbol classInitializer() {
        if (pending == Symbol.NONE) {
            // null means looked up and not found, which differs from NONE (not looked up yet), so
            // a missing initializer is not searched for again.
            pending = null;
            for (Symbol method : owner.direct) {
                if ("<clinit>".equals(method.getName())) {
                    pending = method;
                    break;
                }
            }
        }
        return pending;
    }
}
