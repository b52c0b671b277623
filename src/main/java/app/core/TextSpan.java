/*
 * An SVG tspan element whose style is a plain mutable field, returned as is.
 */
package app.core;

public class TextSpan extends SvgElement implements Styleable {
    public StyleRef style;

    @Override
    public StyleRef getStyle() {
        return this.style;
    }

    @Override
    public String getTagName() {
        return "tspan";
    }
}
