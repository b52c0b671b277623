package app.core;

import java.lang.reflect.Field;
import java.util.function.Function;

/** Reads a class's field as the member it describes. */
public class FieldMapper {
    /**
     * Keeps only the name and modifiers; the last two parts are null.
     */
    public static final Function<Field, MemberInfo> MAPPER =
            field -> new MemberInfo(field.getName(), field.getModifiers(), null, null);
}
