package app.core;

public class ForwardIterator {
}
