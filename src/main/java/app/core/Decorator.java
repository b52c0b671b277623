package app.core;

/** A decoration attached to a block; owner is the block it decorates. */
public class Decorator {
    public Block owner;
}
