package app.core;

public class NoCompletionCandidates {
}
