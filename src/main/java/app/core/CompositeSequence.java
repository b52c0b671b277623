package app.core;

public class CompositeSequence {
}
