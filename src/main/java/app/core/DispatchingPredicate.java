package app.core;

public class DispatchingPredicate {
}
