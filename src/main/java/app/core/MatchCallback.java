package app.core;

public class MatchCallback {
}
