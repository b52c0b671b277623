package app.core;

public class Predicate3 {
}
