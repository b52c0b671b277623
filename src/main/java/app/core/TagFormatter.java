package app.core;

public final class TagFormatter {
    private TagFormatter() {
    }

    /** Appends the short class name of obj and its identity hash, as "Name{1a2b3c", or "null". */
    public static void appendTag(Object obj, StringBuilder out) {
        if (obj == null) {
            out.append("null");
            return;
        }
        String name = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the binary name after the last dot, such
        // as "Outer$1", is used instead.
        if (name.isEmpty()) {
            name = obj.getClass().getName();
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        // No closing brace is appended.
        out.append(name).append('{').append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
