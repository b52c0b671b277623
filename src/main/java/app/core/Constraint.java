package app.core;

public class Constraint {
}
