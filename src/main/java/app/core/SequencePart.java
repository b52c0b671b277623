package app.core;

public class SequencePart {
}
