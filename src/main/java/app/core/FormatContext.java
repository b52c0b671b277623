package app.core;

/** What a stringer renders in: the scope whose expression it describes, and the formatting. */
public class FormatContext {
    public final Scope scope;

    public FormatContext(Scope scope) {
        this.scope = scope;
    }

    /** Fills the pattern's %-placeholders from args; a pattern given no args is kept as it is. */
    public String format(String pattern, Object[] args) {
        // Skipping String.format when there are no args keeps a literal % in the pattern, as in
        // "100%", from being read as a placeholder and throwing.
        return args.length == 0 ? pattern : String.format(pattern, args);
    }

    /** The scope of a rendering: the expression being rendered. */
    public static class Scope {
        public final Options3 expr;

        public Scope(Options3 expr) {
            this.expr = expr;
        }
    }
}
