package app.core;

/** The field Java types under the name the accessor tables use; they are the JavaType constants. */
public final class JavaKind {
    /**
     * Aliases, not new values: JavaKind.STRING == JavaType.STRING, so switches and identity checks
     * agree on either name.
     */
    public static final JavaType STRING = JavaType.STRING;
    public static final JavaType ENUM = JavaType.ENUM;
    public static final JavaType MESSAGE = JavaType.MESSAGE;

    /**
     * No instances; the class only holds the aliases.
     */
    private JavaKind() {
    }
}
