package app.core;

public class DispatchPredicate {
}
