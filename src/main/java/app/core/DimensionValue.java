package app.core;

/** A length of an SVG document with its unit: 1 px, 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt, 8 pc, 9 percent. */
public class DimensionValue {
    public final float value;
    public final int unit;

    public DimensionValue(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    /** The length in pixels at dpi; a percentage of nothing is its bare value. */
    public float convertWithBase(float dpi) {
        switch (unit) {
            // em and ex use fixed sizes of 16 and 8 pixels, not the current font.
            case 2: return value * 16f;
            case 3: return value * 8f;
            case 4: return value * dpi;
            // All of these go through inches: at 96 dpi, 2.54 cm, 25.4 mm, 72 pt and 6 pc each
            // give 96.
            case 5: return value * dpi / 2.54f;
            case 6: return value * dpi / 25.4f;
            case 7: return value * dpi / 72f;
            case 8: return value * dpi / 6f;
            default: return value;
        }
    }

    /** A percentage of whole, or the length in pixels at the default 96 dpi. */
    public float resolvePercentOf(RenderContext context, float whole) {
        // 50 percent of a whole of 200 gives 100; every other unit ignores whole.
        return unit == 9 ? value * whole / 100f : convertWithBase(96f);
    }
}
