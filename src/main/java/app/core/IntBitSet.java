package app.core;

public class IntBitSet {
}
