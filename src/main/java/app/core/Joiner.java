package app.core;

public final class Joiner {
    /** Appends the parts that are not null, with the separator between them. */
    public static StringBuilder join(StringBuilder out, String separator, String... parts) {
        boolean first = true;
        for (String part : parts) {
            if (part == null) continue;
            if (!first) out.append(separator);
            out.append(part);
            first = false;
        }
        return out;
    }
}
