package app.core;

public class FrozenSet {
}
