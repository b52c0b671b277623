package app.core;

import java.util.function.Function;

/** Functions that read one part of a value. */
public class Extractors {
    /** The scope of a block frame. */
    public static final Function<BlockFrame, BlockScope> scopeOf = BlockFrame::getScope;
}
