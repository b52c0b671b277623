package app.core;

public class IntKeyedSet {
}
