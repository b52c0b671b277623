package app.core;

public class GuardedCollection {
}
