package app.core;

import java.util.Arrays;

/**
 * The kind of an input: for an edit text what its content is (None or Color), for a program input
 * its format (CF, class files). The code is the value of the "Type" attribute.
 */
public enum InputKind {
    None(0),
    Color(1),
    CF(2);

    private final int type;

    InputKind(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The kind with this code; an unknown code gives None. */
    public static InputKind getType(int type) {
        // Codes outside 0 to 2 fall back to None rather than failing.
        return Arrays.stream(values()).filter(kind -> kind.type == type).findFirst().orElse(None);
    }
}
