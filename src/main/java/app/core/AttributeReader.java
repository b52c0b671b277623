package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Reads the attributes a configured view was given in its XML, by plain name and without a
 * namespace. An absent attribute gives the default; a resource reference (@color/..., @string/...)
 * is resolved through the context.
 */
public class AttributeReader {
    public final Context context;
    public final AttributeSet attrs;

    public AttributeReader(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    /**
     * A linear scan by plain name where the first match wins; a null attrs counts as having no
     * attributes.
     */
    public final int indexOf(String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // name.equals is used so that a null attribute name does not throw.
                if (name.equals(attrs.getAttributeName(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    // The referenced resource's value, or null when the attribute holds a literal. A reference is
    // "@type/name" in a layout text, "@<id>" in compiled XML; getIdentifier reads both.
    public final TypedValue resourceValue(int index) {
        String raw = attrs.getAttributeValue(index);
        // Only values that start with "@" are looked up.
        int id = raw != null && raw.startsWith("@") ? context.getResources().getIdentifier(raw.substring(1), null, context.getPackageName()) : 0;
        // getIdentifier returns 0 when no resource matches, and the value is then taken as a
        // literal.
        if (id == 0) {
            return null;
        }
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, a reference to another reference is followed down to the
        // final value.
        context.getResources().getValue(id, value, true);
        return value;
    }

    public String getString(String name, String defaultValue) {
        int index = indexOf(name);
        if (index < 0) {
            return defaultValue;
        }
        TypedValue value = resourceValue(index);
        if (value != null) {
            CharSequence text = value.coerceToString();
            // A resource that has no string form falls back to the default.
            return text == null ? defaultValue : text.toString();
        }
        return attrs.getAttributeValue(index);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        int index = indexOf(name);
        if (index < 0) {
            return defaultValue;
        }
        TypedValue value = resourceValue(index);
        // A referenced resource counts as true when its data is nonzero.
        return value != null ? value.data != 0 : attrs.getAttributeBooleanValue(index, defaultValue);
    }

    // Colors may be written #RRGGBB or #AARRGGBB, dimensions are turned into pixels.
    public int getInt(String name, int defaultValue) {
        int index = indexOf(name);
        if (index < 0) {
            return defaultValue;
        }
        TypedValue value = resourceValue(index);
        if (value != null) {
            if (value.type == TypedValue.TYPE_DIMENSION) {
                return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
            }
            // Other referenced types give their raw data, such as the ARGB int of a color.
            return value.data;
        }
        String text = attrs.getAttributeValue(index);
        if (text != null && text.startsWith("#")) {
            // Up to 7 chars gets full alpha: "#FF0000" gives 0xFFFF0000, while "#80FF0000" keeps
            // its 0x80 alpha. "#F00" is not expanded and gives 0xFF000F00.
            return (int) Long.parseLong(text.substring(1), 16) | (text.length() <= 7 ? 0xff000000 : 0);
        }
        if (text != null) {
            int end = text.length();
            // The trailing letters are the unit: "12dp" splits into "12" and "dp".
            while (end > 0 && Character.isLetter(text.charAt(end - 1))) {
                end--;
            }
            int unit = dimensionUnit(text.substring(end));
            // end > 0 requires a number before the unit; a bare "dp" falls through to the integer
            // read.
            if (unit >= 0 && end > 0) {
                try {
                    float px = TypedValue.applyDimension(unit, Float.parseFloat(text.substring(0, end)), context.getResources().getDisplayMetrics());
                    // Rounds half away from zero: 1.5 gives 2 and -1.5 gives -2.
                    int size = (int) (px >= 0 ? px + 0.5f : px - 0.5f);
                    // A nonzero size that rounds to 0 becomes 1 or -1, so 0.3px still gives 1;
                    // only an exact 0 gives 0.
                    return size != 0 || px == 0 ? size : (px > 0 ? 1 : -1);
                } catch (NumberFormatException e) {
                    // A malformed number before a known unit gives the default.
                    return defaultValue;
                }
            }
        }
        // Plain integers, and text with an unknown suffix, are left to the AttributeSet.
        return attrs.getAttributeIntValue(index, defaultValue);
    }

    /**
     * An empty or unknown suffix gives -1.
     */
    private static int dimensionUnit(String suffix) {
        switch (suffix) {
            case "px": return TypedValue.COMPLEX_UNIT_PX;
            case "dp": case "dip": return TypedValue.COMPLEX_UNIT_DIP;
            case "sp": return TypedValue.COMPLEX_UNIT_SP;
            case "pt": return TypedValue.COMPLEX_UNIT_PT;
            case "in": return TypedValue.COMPLEX_UNIT_IN;
            case "mm": return TypedValue.COMPLEX_UNIT_MM;
            default: return -1;
        }
    }
}
