/*
 * Applies one fixed conversion to its argument, chosen by the variant id stored when the instance
 * is built, so a single class backs thirty shared Function constants. Most variants cast the
 * argument to ConfigValue and return its int, long, float or string reading. The others resolve an
 * Integer through a type lookup, make a reflected Field accessible, take the "rules" entry from a
 * Map, or read the value field of a TypedValue3. Each constant carries only its immutable id.
 */
package app.core;

import Epic.Jni.Hooker;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.Function;

/**
 * Shared extractor functions; the variant number picks what {@link #apply} reads from its argument.
 */
public final class ValueExtractor2 implements Function {
    /**
     * Each constant fixes one id from 0 to 29, and several ids share a conversion: for example,
     * ids 0, 3 and 4 all return asInt.
     */
    public static final ValueExtractor2 samples_INTEGER = new ValueExtractor2(0);
    public static final ValueExtractor2 minCount = new ValueExtractor2(1);
    public static final ValueExtractor2 period_FLOAT = new ValueExtractor2(2);
    public static final ValueExtractor2 allowInlierSamples = new ValueExtractor2(3);
    public static final ValueExtractor2 minDistance = new ValueExtractor2(4);
    public static final ValueExtractor2 minLatitude = new ValueExtractor2(5);
    public static final ValueExtractor2 SearchMode_CONSTANT = new ValueExtractor2(6);
    public static final ValueExtractor2 distanceMin = new ValueExtractor2(7);
    public static final ValueExtractor2 intervalTime = new ValueExtractor2(8);
    public static final ValueExtractor2 videoBitrate = new ValueExtractor2(9);
    public static final ValueExtractor2 aPri = new ValueExtractor2(10);
    public static final ValueExtractor2 MethodField = new ValueExtractor2(11);
    public static final ValueExtractor2 mDis = new ValueExtractor2(12);
    public static final ValueExtractor2 alt_FLOAT = new ValueExtractor2(13);
    public static final ValueExtractor2 RULE = new ValueExtractor2(14);
    public static final ValueExtractor2 samples_STRING = new ValueExtractor2(15);
    public static final ValueExtractor2 maxCount = new ValueExtractor2(16);
    public static final ValueExtractor2 t_first_prefix_FLOAT = new ValueExtractor2(17);
    public static final ValueExtractor2 roll_FLOAT = new ValueExtractor2(18);
    public static final ValueExtractor2 pitch_ABSOLUTE = new ValueExtractor2(19);
    public static final ValueExtractor2 pitch_FLOAT = new ValueExtractor2(20);
    public static final ValueExtractor2 valueStr = new ValueExtractor2(21);
    public static final ValueExtractor2 sin_FLOAT = new ValueExtractor2(22);
    public static final ValueExtractor2 cos_FLOAT = new ValueExtractor2(23);
    public static final ValueExtractor2 value_Constant = new ValueExtractor2(24);
    public static final ValueExtractor2 pitch_FLOAT2 = new ValueExtractor2(25);
    public static final ValueExtractor2 variant_6 = new ValueExtractor2(26);
    public static final ValueExtractor2 number = new ValueExtractor2(27);
    public static final ValueExtractor2 apply6 = new ValueExtractor2(28);
    public static final ValueExtractor2 appSubType = new ValueExtractor2(29);
    /**
     * Set once by the constructor and read only by the switch in apply, so a variant never changes
     * after construction.
     */
    public final int set;
    /**
     * The id is not range-checked, so any value outside 0 to 28 reaches the default branch; id 29
     * is one such value.
     */
    public ValueExtractor2(int variantId) {
        this.set = variantId;
    }

    @Override
    public final Object apply(final Object value) {
        switch (this.set){
            case 0:
                return ((ConfigValue) value).asInt();
            case 1:
                return ((ConfigValue) value).asLong();
            case 2:
                return ((ConfigValue) value).asFloat();
            case 3:
                return ((ConfigValue) value).asInt();
            case 4:
                return ((ConfigValue) value).asInt();
            case 5:
                return ((ConfigValue) value).asLong();
            case 6:
                // Unboxing means the argument must be an Integer, and its int value is then passed
                // to the type lookup.
                return SwitchMode.getType(((Integer) value).intValue());
            case 7:
                return ((ConfigValue) value).asInt();
            case 8:
                return ((ConfigValue) value).asFloat();
            case 9:
                return ((ConfigValue) value).asInt();
            case 10:
                return ((ConfigValue) value).asInt();
            case 11:
                // setAccessible changes the Field object that was passed in, and that same object
                // is returned, so the caller's reference is now accessible as well.
                Field declaredField = (Field) value;
                declaredField.setAccessible(true);
                return declaredField;
            case 12:
                return ((ConfigValue) value).asInt();
            case 13:
                return ((ConfigValue) value).asFloat();
            case 14:
                // A cast of null succeeds, so whatever the map returns for a missing "rules" key
                // passes through unchanged. A present entry of any other type throws
                // ClassCastException.
                return (ConfigValue) ((Map) value).get("rules");
            case 15:
                return ((ConfigValue) value).asInt();
            case 16:
                return ((ConfigValue) value).asLong();
            case 17:
                return ((ConfigValue) value).asFloat();
            case 18:
                return ((ConfigValue) value).asFloat();
            case 19:
                return ((ConfigValue) value).asFloat();
            case 20:
                return ((ConfigValue) value).asFloat();
            case 21:
                return ((ConfigValue) value).asInt();
            case 22:
                return ((ConfigValue) value).asFloat();
            case 23:
                return ((ConfigValue) value).asFloat();
            case 24:
                return ((ConfigValue) value).asInt();
            case 25:
                return ((ConfigValue) value).asFloat();
            case 26:
                return ((ConfigValue) value).asString();
            case 27:
                // Returns the field as it is, with no conversion, unlike the ConfigValue branches.
                return ((TypedValue3) value).value;
            case 28:
                return Hooker.HookerFrame.getType(((Integer) value).intValue());
            // Covers id 29 and any other unmatched id by reading the ConfigValue as an int, which
            // is the same result as case 0.
            default:
                return ((ConfigValue) value).asInt();
        }
    }
}
