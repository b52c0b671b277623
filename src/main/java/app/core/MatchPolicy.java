package app.core;

public class MatchPolicy {
}
