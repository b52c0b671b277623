package app.core;

public class SequenceEntry {
}
