package app.core;

public class GuardedSet {
}
