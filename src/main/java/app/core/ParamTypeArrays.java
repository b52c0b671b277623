package app.core;

public final class ParamTypeArrays {
    private ParamTypeArrays() {
    }

    public static Param[] create(int size) {
        // Every element starts as null.
        return new Param[size];
    }
}
