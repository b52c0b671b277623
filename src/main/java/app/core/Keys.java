package app.core;

import java.util.function.Function;

/** Functions that give, for an entry of metadata, what is done with it. */
public class Keys {
    /** A part class entry: the consumer that traces its type through an environment. */
    public static final Function<MetadataPart, java.util.function.Consumer<Env>> ENTRIES = part -> part::trace;
}
