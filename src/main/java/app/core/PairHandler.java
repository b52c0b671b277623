package app.core;

public class PairHandler {
}
