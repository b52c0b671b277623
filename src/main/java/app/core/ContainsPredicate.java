package app.core;

public class ContainsPredicate {
}
