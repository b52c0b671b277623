package app.core;

public class FunctionWriters {
    public static FunctionVisitor create(int flags, int getterFlags, int setterFlags, FunctionCallback callback, NameMapper context, String name) {
        // The getter and setter flags pass through unchanged to the property writer.
        return new PropertyWriter(flags, getterFlags, setterFlags, callback, context, name);
    }
}
