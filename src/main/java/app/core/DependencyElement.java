package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of a dependency graph: the elements reachable from it and the info it carries, if
 * any. The visitors, wrappers, holders, contexts and values built with a null marker are its kinds.
 */
public abstract class DependencyElement {
    /**
     * The list object is fixed, but its contents change. Duplicates are not checked.
     */
    public final List<DependencyElement> children = new ArrayList<>();
    public Info info;

    /**
     * True once info is set, even when info's own value is null.
     */
    public boolean hasValue() {
        return info != null;
    }

    public Info getInfo() {
        return info;
    }

    /** What an element carries: the spec wrapper it stands for, if any. */
    public static class Info {
        public SpecWrapper value;

        public Info(SpecWrapper value) {
            this.value = value;
        }

        public SpecWrapper getValue() {
            return value;
        }
    }
}
