package app.core;

/** A resolution result wrapping the value it resolved to. */
public class Result2 extends ValueHolder3 {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }

    /**
     * Same as the constructor; each call makes a new instance.
     */
    public static Result2 of(Object value) {
        return new Result2(value);
    }
}
