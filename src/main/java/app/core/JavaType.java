package app.core;

/** The Java type that holds the values of a message field. */
public enum JavaType {
    /**
     * JavaKind refers to STRING, ENUM and MESSAGE by name, so renaming those constants breaks it.
     */
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
