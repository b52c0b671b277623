package app.core;

public class MatchOptions {
}
