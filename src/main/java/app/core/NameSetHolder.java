package app.core;

import java.util.Set;

/** A label with the sets of names that are allowed, required, optional and excluded. */
public interface NameSetHolder {
    /**
     * This set holds the allowed names. The required, optional and excluded sets each have their
     * own getter and setter.
     */
    Set<String> getNames();

    void setNames(Set<String> names);

    String getLabel();

    void setLabel(String label);

    Set<String> getRequiredNames();

    void setRequiredNames(Set<String> names);

    Set<String> getOptionalNames();

    void setOptionalNames(Set<String> names);

    Set<String> getExcludedNames();

    void setExcludedNames(Set<String> names);
}
