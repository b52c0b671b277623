package app.core;

/** Builds a ProtoMessage2; MessageBuilder is the one that does. */
public interface ProtoMessage2Builder {
    /**
     * Returns a builder, so merges can be chained.
     */
    ProtoMessage2Builder mergeFrom(ProtoMessage2 other);

    ProtoMessage2 buildPartial();
}
