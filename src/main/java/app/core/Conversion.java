package app.core;

public class Conversion<T, R> {
    public final Converter<T, R> converter;
    public final Class<T> inputType;
    public final Class<R> outputType;

    public Conversion(final Class<T> inputType, final Class<R> outputType, final Converter<T, R> converter) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.converter = converter;
    }

    // True if the data class fits the input type and the output type fits the result class.
    public boolean matches(final Class<?> dataClass, final Class<?> resultClass) {
        // Number to Integer matches (Integer.class, Object.class) but not (Object.class,
        // Integer.class), since Object is not a Number.
        return this.inputType.isAssignableFrom(dataClass) && resultClass.isAssignableFrom(this.outputType);
    }
}
