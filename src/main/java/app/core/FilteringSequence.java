package app.core;

public class FilteringSequence {
}
