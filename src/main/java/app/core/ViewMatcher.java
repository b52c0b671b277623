package app.core;

public class ViewMatcher {
}
