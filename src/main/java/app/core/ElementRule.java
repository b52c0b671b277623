package app.core;

/** A rule on elements, with the name filter it applies. */
public class ElementRule {
    public final Object filter;

    public ElementRule(Object filter) {
        this.filter = filter;
    }
}
