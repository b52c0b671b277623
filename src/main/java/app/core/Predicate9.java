package app.core;

public class Predicate9 {
}
