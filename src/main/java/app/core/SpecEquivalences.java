package app.core;

public class SpecEquivalences {
}
