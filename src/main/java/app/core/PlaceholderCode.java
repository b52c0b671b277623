package app.core;

/** Code that stands in for a method body that is not known yet. */
public class PlaceholderCode extends MethodCode {
    /**
     * Code that needs a placeholder shares this one instance.
     */
    public static final PlaceholderCode INSTANCE = new PlaceholderCode();
}
