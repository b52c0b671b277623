/*
 * Labels a class by the part of its name after the last dot, e.g. java.util.HashMap gives HashMap;
 * a name without a dot is kept whole.
 */
package app.core;

import java.util.Objects;

public class SimpleClassLabel extends ClassLabel {
    public Class<?> type;

    public SimpleClassLabel(Class<?> type) {
        Objects.requireNonNull(type);
        String name = type.getName();

        int index = name.lastIndexOf(".");
        if (index != -1) {
            name = name.substring(index + 1);
        }

        this.label = name;
        this.type = type;
    }
}
