/*
 * Converts enum constants to and from JSON strings. The constructor fills three maps from the
 * enum's fields. The serialized name (the DataAnnotation value if present, else name()) and any
 * annotated alternates map to the constant, toString() text maps to the constant, and each
 * constant maps back to its serialized name. read tries serialized names first and falls back to
 * toString text, while write emits the serialized name, or null for a null value.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

public final class EnumNameAdapter<T extends Enum<T>> extends TypeAdapter {
  public final Map<String, T> nameToConstant = new HashMap();
  public final Map<String, T> alternateNames = new HashMap();
  public final Map<T, String> constantToName = new HashMap();

  public EnumNameAdapter(Class<T> classOfT) {
        try {
            // The fields come from EnumFieldsAction run through AccessController.doPrivileged;
            // get(null) works because enum constants are static fields.
            for (final Field constantField : (Field[])AccessController.doPrivileged(new EnumFieldsAction(this, classOfT))) {
                final Enum<T> constantRaw = (Enum)constantField.get(null);
                Enum<T> constant;
                constant = constantRaw;
                String name = constant.name();
                final String toStringVal = constant.toString();
                final DataAnnotation annotation = constantField.getAnnotation(DataAnnotation.class);
                if (annotation != null) {
                    name = annotation.value();
                    for (final String alternate : annotation.alternate()) {
                        this.nameToConstant.put(alternate, (T)constant);
                    }
                }
                // Later puts overwrite earlier ones, so a string shared by two constants maps to
                // the one processed last.
                this.nameToConstant.put(name, (T)constant);
                this.alternateNames.put(toStringVal, (T)constant);
                this.constantToName.put((T)constant, name);
            }
        }
        catch (IllegalAccessException e) {
            throw new AssertionError((Object)e);
        }
    }
  @Override public Object read(ReadBuffer in) {
    // Token 9 marks a JSON null.
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }
    String name = in.nextString();
    T result = nameToConstant.get(name);
    // An unknown string gives null rather than an exception.
    return (result == null) ? alternateNames.get(name) : result;
  }
  @Override public void write(JsonWriter out, Object value) throws IOException {
    out.value(value == null ? null : constantToName.get(value));
  }
}
