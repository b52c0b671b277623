package app.core;

import java.util.function.Function;

/** Maps a block to the node it stands for. */
public interface NodeFunction extends Function<Block, Object> {
}
