package app.core;

public class ExcludePredicate {
}
