package app.core;

public class PairContext {
}
