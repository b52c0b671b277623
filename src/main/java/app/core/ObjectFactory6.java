package app.core;

/** Makes the object that a name stands for. */
public interface ObjectFactory6 {
    /**
     * What comes back for a name it does not know is up to the implementation.
     */
    Object toCharset(String key);
}
