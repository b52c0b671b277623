package app.core;

public class PairFunction {
}
