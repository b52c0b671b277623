package app.core;

public class ByteMatcher {
}
