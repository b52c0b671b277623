package app.core;

import java.util.function.Function;

/** Functions from a program class to what a policy reads of it. */
public class ClassMappers {
    /** A class's direct supertypes. */
    public static final Function SUPERTYPES = clazz -> ((Exprs) clazz).supertypes;
}
