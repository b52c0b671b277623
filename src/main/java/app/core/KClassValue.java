package app.core;

/** A class literal in metadata: the class name and how many array dimensions wrap it. */
public class KClassValue extends ConstantValue {
    public final String className;
    public final int arrayDimensionCount;

    /**
     * The base value is the bare class name. The dimension count is kept beside it, for example 2
     * for String[][].
     */
    public KClassValue(String className, int arrayDimensionCount) {
        super(className);
        this.className = className;
        this.arrayDimensionCount = arrayDimensionCount;
    }
}
