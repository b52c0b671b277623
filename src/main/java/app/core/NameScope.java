package app.core;

import java.util.Set;

/** A named scope with the names it exports, allows, protects and ignores. */
public interface NameScope {
    /**
     * The four name sets are each read and set separately, through their own pair of methods.
     */
    String getName();

    void setName(String name);

    Set<String> getExportedNames();

    void setExportedNames(Set<String> names);

    Set<String> getAllowedNames();

    void setAllowedNames(Set<String> names);

    Set<String> getProtectedNames();

    void setProtectedNames(Set<String> names);

    Set<String> getIgnoredNames();

    void setIgnoredNames(Set<String> names);
}
