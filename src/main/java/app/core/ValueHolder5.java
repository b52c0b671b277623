/*
 * Getter-only contract for a described value: visibility and state flags, key, label, names,
 * choices, type, child holders and parameter types.
 */
package app.core;

import java.util.List;

public interface ValueHolder5 {
    boolean isVisible();

    boolean isEnabled();

    boolean isOptional();

    boolean isDefault();

    boolean isHidden();

    boolean isNullable();

    String getKey();

    String getLabel();

    List<String> getNames();

    List<String> getChoices();

    Class<?> getType();

    List<ValueHolder5> getChildren();

    Class<?>[] getParamTypes();
}
