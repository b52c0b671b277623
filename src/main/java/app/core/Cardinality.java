package app.core;

public class Cardinality {
}
