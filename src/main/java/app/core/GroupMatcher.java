package app.core;

public class GroupMatcher {
}
