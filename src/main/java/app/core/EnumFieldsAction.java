package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

/**
 * Finds the fields of an enum class that hold its constants, in declaration order, and makes them
 * accessible so that their values can be read.
 */
public final class EnumFieldsAction implements PrivilegedAction<Field[]> {
    public final EnumNameAdapter adapter;
    public final Class enumClass;

    public EnumFieldsAction(EnumNameAdapter adapter, Class enumClass) {
        this.adapter = adapter;
        this.enumClass = enumClass;
    }

    @Override
    public Field[] run() {
        ArrayList<Field> constants = new ArrayList<>();
        for (Field field : enumClass.getDeclaredFields()) {
            // Keeps only constant fields; other static fields and instance fields are left out.
            if (field.isEnumConstant()) {
                constants.add(field);
            }
        }
        // An enum with no constants gives an empty array.
        Field[] result = constants.toArray(new Field[0]);
        // Throws InaccessibleObjectException when the class's module does not open it to this
        // code.
        AccessibleObject.setAccessible(result, true);
        return result;
    }
}
