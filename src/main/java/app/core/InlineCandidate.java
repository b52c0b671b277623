package app.core;

public class InlineCandidate {
}
