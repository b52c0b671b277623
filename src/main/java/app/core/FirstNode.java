package app.core;

/** The first class type of a TypeSlotPair. */
public class FirstNode extends Edge {
}
