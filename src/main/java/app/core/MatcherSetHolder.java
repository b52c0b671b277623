package app.core;

public class MatcherSetHolder {
}
