package app.core;

/** The second class type of a TypeSlotPair. */
public class SecondNode extends Edge {
}
