package app.core;

public class MatchFilter {
}
