package app.core;

import android.graphics.Color;

/**
 * The paint of an SVG element: its fill and stroke colours (transparent for none) and its stroke
 * width. An element's own style leaves null what it takes from its container.
 */
public class StyleSpec {
    public Integer fill;
    public Integer stroke;
    public Float strokeWidth;

    /** A style holding every property at its initial value: black fill, no stroke. */
    public static StyleSpec createDefault() {
        StyleSpec style = new StyleSpec();
        style.fill = Color.BLACK;
        style.stroke = Color.TRANSPARENT;
        style.strokeWidth = 1f;
        return style;
    }

    /** Takes a fill, stroke or stroke-width attribute; a colour it can't read stays unset. */
    public void setAttribute(String name, String value) throws XmlParseException {
        // Other attribute names are ignored.
        switch (name) {
            case "fill":
                // An unreadable colour sets fill back to null, wiping any earlier value.
                fill = parseColour(value);
                break;
            case "stroke":
                stroke = parseColour(value);
                break;
            case "stroke-width":
                strokeWidth = Parser2.parseLength(value).convertWithBase(96f);
                break;
        }
    }

    /** "none", #rgb, #rrggbb or a colour name. */
    public static Integer parseColour(String value) {
        // value must not be null. Only lower-case "none" maps to transparent.
        if (value.equals("none")) {
            return Color.TRANSPARENT;
        }
        // Expands #rgb to #rrggbb, e.g. #f0a becomes #ff00aa, because Color.parseColor takes no
        // three-digit form.
        if (value.length() == 4 && value.charAt(0) == '#') {
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3) + value.charAt(3);
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            // Null tells the caller the colour could not be read.
            return null;
        }
    }
}
