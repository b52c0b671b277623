/*
 * Holder of an SvgRenderer owner and a Lookup child; its description is always the empty string.
 */
package app.core;

public class EmptyTextHolder {
    public SvgRenderer owner;
    public Lookup child;

    public String getDescription() {
        return "";
    }
}
