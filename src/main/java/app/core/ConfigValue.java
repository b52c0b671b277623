package app.core;

/**
 * A parsed config (JSON) value. The getters throw for kinds that cannot give the value; arrays of
 * one element answer for that element.
 */
public abstract class ConfigValue extends EventValue {
    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public Number getAsNumber() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * isSingle, size and describe forward to the getAs methods, so overriding those changes every
     * as-accessor as well.
     */
    public boolean isSingle() {
        return getAsBoolean();
    }

    public int size() {
        return getAsInt();
    }

    public String describe() {
        return getAsString();
    }

    public boolean asBoolean() {
        return isSingle();
    }

    public String asString() {
        return describe();
    }

    /**
     * Goes through size, so a subclass overriding size alone also changes asInt and getValue.
     */
    public int asInt() {
        return size();
    }

    /**
     * asLong and asFloat rely on getAsNumber, which throws unless a subclass overrides it.
     */
    public long asLong() {
        return getAsNumber().longValue();
    }

    public float asFloat() {
        return getAsNumber().floatValue();
    }

    public String getName() {
        return asString();
    }

    public int getValue() {
        return asInt();
    }

    public boolean getKey() {
        return asBoolean();
    }

    /**
     * getName, getValue, getKey and getLabel are plain aliases of the as-accessors.
     */
    public long getLabel() {
        return asLong();
    }
}
