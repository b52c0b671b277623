package app.core;

public class SequenceNodeBase {
}
