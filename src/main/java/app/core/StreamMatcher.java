package app.core;

public class StreamMatcher {
}
