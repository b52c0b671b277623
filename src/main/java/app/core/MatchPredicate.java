package app.core;

public class MatchPredicate {
}
