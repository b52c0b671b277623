package app.core;

public class Combiner {
}
