package app.core;

public class Accumulator {
}
