package app.core;

public class ClosureExprs {
}
