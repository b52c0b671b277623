/*
 * Groups the inputs and mutable bookkeeping of one token parse: configuration, context, listener,
 * token source, a nesting level and a list of frames.
 */
package app.core;

import java.util.ArrayList;

/**
       Token parser internal state.
 */
final public class ParseState {
    public final ParseConfig config;
    public final Context4 context;
    public final ParseListener listener;
    public final ArrayList frames = new ArrayList();
    public final TokenSource tokens;
    public int level;

    public ParseState(Context4 context, TokenSource tokens, ParseListener listener, ParseConfig config) {

        this.context = context;
        this.tokens = tokens;
        this.listener = listener;
        this.config = config;
        this.level = 0;

        // The frames list starts with one empty frame, so a frame exists before any nesting
        // happens.
        frames.add(new ArrayList());
    }
}
