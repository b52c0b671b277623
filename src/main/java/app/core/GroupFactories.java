package app.core;

import java.util.function.Function;

/** Factories of groups for computeIfAbsent. */
public class GroupFactories {
    /** The same factory as Groups.CREATE: a new empty group for any key. */
    public static final Function NEW_GROUP = Groups.CREATE;
}
