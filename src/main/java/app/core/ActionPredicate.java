package app.core;

public class ActionPredicate {
}
