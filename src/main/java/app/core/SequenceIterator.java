package app.core;

public class SequenceIterator {
}
