package app.core;

public class ContextPredicate {
}
