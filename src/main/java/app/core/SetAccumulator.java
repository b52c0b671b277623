package app.core;

public class SetAccumulator {
}
