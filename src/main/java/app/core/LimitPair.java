package app.core;

public class LimitPair {
}
