package app.core;

/** The field info of fields nothing is known about. */
public class DefaultFieldInfo extends FieldInfo {
    public static final DefaultFieldInfo INSTANCE = new DefaultFieldInfo();
}
