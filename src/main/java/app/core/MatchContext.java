package app.core;

public class MatchContext {
}
