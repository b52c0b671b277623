package app.core;

public class RemovePredicate {
}
