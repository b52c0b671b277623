package app.core;

public class Predicates2 {
}
