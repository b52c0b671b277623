package app.core;

public class GroupPredicate {
}
