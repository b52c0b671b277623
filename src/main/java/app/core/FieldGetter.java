/*
 * A single Function class whose behaviour is picked by an int kind fixed at construction: apply
 * switches on kind and casts its argument to match. Most kinds unwrap a ConfigValue as a string,
 * int, long or boolean; others map an Integer through SwitchMode or LoaderModes, format an int as
 * hex, read a TypedValue3 value, or make a reflected Field accessible. The shared KIND_ instances
 * let callers pass a ready converter without allocating one.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

public final class FieldGetter implements Function {
    /**
     * One shared instance for each kind from 0 to 29; the number means nothing beyond selecting a
     * case in apply.
     */
    public static final FieldGetter KIND_0 = new FieldGetter(0);
    public static final FieldGetter KIND_1 = new FieldGetter(1);
    public static final FieldGetter KIND_2 = new FieldGetter(2);
    public static final FieldGetter KIND_3 = new FieldGetter(3);
    public static final FieldGetter KIND_4 = new FieldGetter(4);
    public static final FieldGetter KIND_5 = new FieldGetter(5);
    public static final FieldGetter KIND_6 = new FieldGetter(6);
    public static final FieldGetter KIND_7 = new FieldGetter(7);
    public static final FieldGetter KIND_8 = new FieldGetter(8);
    public static final FieldGetter KIND_9 = new FieldGetter(9);
    public static final FieldGetter KIND_10 = new FieldGetter(10);
    public static final FieldGetter KIND_11 = new FieldGetter(11);
    public static final FieldGetter KIND_12 = new FieldGetter(12);
    public static final FieldGetter KIND_13 = new FieldGetter(13);
    public static final FieldGetter KIND_14 = new FieldGetter(14);
    public static final FieldGetter KIND_15 = new FieldGetter(15);
    public static final FieldGetter KIND_16 = new FieldGetter(16);
    public static final FieldGetter KIND_17 = new FieldGetter(17);
    public static final FieldGetter KIND_18 = new FieldGetter(18);
    public static final FieldGetter KIND_19 = new FieldGetter(19);
    public static final FieldGetter KIND_20 = new FieldGetter(20);
    public static final FieldGetter KIND_21 = new FieldGetter(21);
    public static final FieldGetter KIND_22 = new FieldGetter(22);
    public static final FieldGetter KIND_23 = new FieldGetter(23);
    public static final FieldGetter KIND_24 = new FieldGetter(24);
    public static final FieldGetter KIND_25 = new FieldGetter(25);
    public static final FieldGetter KIND_26 = new FieldGetter(26);
    public static final FieldGetter KIND_27 = new FieldGetter(27);
    public static final FieldGetter KIND_28 = new FieldGetter(28);
    public static final FieldGetter KIND_29 = new FieldGetter(29);
    /** Reads a config value as an int. */
    public static final Function<ConfigValue, Integer> replaceType = KIND_20;

    /**
     * Selects the branch of apply; every value outside 0 to 28 falls through to the default
     * LoaderModes branch.
     */
    public final int kind;

    public FieldGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        // Arguments are cast without checks, so the wrong type for a kind throws
        // ClassCastException, and on every branch but 14 and 28 a null argument throws
        // NullPointerException.
        switch (kind) {
            case 0:
                return ((ConfigValue) arg).asString();
            case 1:
                return ((ConfigValue) arg).asString();
            case 2:
                // Unboxes the Integer and maps it through SwitchMode.getType.
                return SwitchMode.getType(((Integer) arg).intValue());
            case 3:
                return ((ConfigValue) arg).asString();
            case 4:
                return ((ConfigValue) arg).asString();
            case 5:
                return ((ConfigValue) arg).asString();
            case 6:
                return ((ConfigValue) arg).asInt();
            case 7:
                return ((ConfigValue) arg).asLong();
            case 8:
                return ((ConfigValue) arg).asString();
            case 9:
                return ((ConfigValue) arg).asBoolean();
            case 10:
                {
                    // Turns off access checks on the reflected field and returns that same Field
                    // object, so a caller can read members that are not public.
                    Field field = (Field) arg;
                    field.setAccessible(true);
                    return field;
                }
            case 11:
                return ((ConfigValue) arg).asBoolean();
            case 12:
                return ((ConfigValue) arg).asBoolean();
            case 13:
                return ((ConfigValue) arg).asString();
            case 14:
                {
                    ScheduledExecutorService scheduler = BackgroundExecutor.SCHEDULER;
                    // Returns the argument unchanged, cast to TaskHandle.
                    return (TaskHandle) arg;
                }
            case 15:
                return ((ConfigValue) arg).asString();
            case 16:
                return ((ConfigValue) arg).asString();
            case 17:
                return ((ConfigValue) arg).asBoolean();
            case 18:
                return ((ConfigValue) arg).asBoolean();
            case 19:
                return ((ConfigValue) arg).asString();
            case 20:
                return ((ConfigValue) arg).asInt();
            case 21:
                return ((ConfigValue) arg).asBoolean();
            case 22:
                return ((ConfigValue) arg).asString();
            case 23:
                return ((ConfigValue) arg).asString();
            case 24:
                return ((ConfigValue) arg).asString();
            case 25:
                // Kinds 25 and 26 both read the value field of a TypedValue3.
                return ((TypedValue3) arg).value;
            case 26:
                return ((TypedValue3) arg).value;
            case 27:
                return ((ConfigValue) arg).asString();
            case 28:
                // Lower-case hex with a 0x prefix: 255 gives 0xff, and -1 gives 0xffffffff because
                // %x prints an int's two's-complement bits.
                return String.format("0x%x", (Integer) arg);
            default:
                // Reached by kind 29 and by any unlisted kind; unboxes the Integer for
                // LoaderModes.getLoaderMode.
                return LoaderModes.getLoaderMode((Integer) arg);
        }
    }
}
