package app.core;

/** Renders a named constant argument as name = value; a string value is quoted, a missing one is null. */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void render(StringBuilder sb, String name, ConstantValue constant) {
        sb.append(name).append(" = ");
        // A null constant renders as "name = null", the same as a null value.
        Object value = constant == null ? null : constant.value;
        if (value instanceof String) {
            sb.append('"').append(value).append('"');
        } else {
            sb.append(value);
        }
    }
}
