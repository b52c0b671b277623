package app.core;

/** A method definition as the line-number pass sees it: it owns the method's code. */
public class HandlerOwner {
    /** The method's code; null for an abstract or native method. */
    public Code handler;

    /**
     * handler may be null, so users of the field must check it before reading the code.
     */
    public HandlerOwner(Code handler) {
        this.handler = handler;
    }

    /** A method's code; its dex form carries the debug info. */
    public static class Code {
        /**
         * root may be null here; only getRoot rejects a missing root.
         */
        public final DexForm root;

        public Code(DexForm root) {
            this.root = root;
        }

        /** The dex form of this code. */
        public DexForm getRoot() {
            // Throws rather than returning null, so a caller always gets either a dex form or an
            // exception.
            if (root == null) {
                throw new IllegalStateException("Code has no dex form");
            }
            return root;
        }
    }

    /** The dex form of a method's code and its debug info (null when stripped). */
    public static class DexForm {
        public Object debugInfo;

        public DexForm(Object debugInfo) {
            this.debugInfo = debugInfo;
        }

        /** Replaces the debug info; null strips it, so positions come from the pc alone. */
        public void setDefault(Object debugInfo) {
            this.debugInfo = debugInfo;
        }
    }
}
