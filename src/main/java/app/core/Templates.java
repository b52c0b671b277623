package app.core;

public class Templates {
    /** A copy of the template; a template holds no state, so the copy is a fresh one. */
    public static Template copyOf(Template template) {
        return new Template();
    }
}
