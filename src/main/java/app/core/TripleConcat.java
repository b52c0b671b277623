package app.core;

public class TripleConcat {
}
