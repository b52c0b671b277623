package app.core;

public class ClassLattice {
}
