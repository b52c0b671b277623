package app.core;

/**
 * One CSS rule: its selector, the style it sets and where it came from (2 marks a rule added by
 * the render options, dropped again after rendering).
 */
public class CssRule {
    /**
     * All fields are final, so a rule cannot be changed in place. To change one, make a new rule.
     */
    public final Selector selector;
    public final Style style;
    public final int origin;

    public CssRule(Selector selector, Style style, int origin) {
        this.selector = selector;
        this.style = style;
        this.origin = origin;
    }
}
