package app.core;

public class SetTriple {
}
