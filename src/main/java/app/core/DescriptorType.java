package app.core;

import java.util.function.Function;

/** The kind of an encoded item; NEW_GROUP makes the empty group that DescriptorIndex keys by index count. */
public interface DescriptorType extends ItemKind, Schema {
    /**
     * Ignores its key, so every call yields a new, empty Group.
     */
    Function<Object, Group> NEW_GROUP = key -> new Group();
}
