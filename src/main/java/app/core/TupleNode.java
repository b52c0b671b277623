package app.core;

public class TupleNode {
}
