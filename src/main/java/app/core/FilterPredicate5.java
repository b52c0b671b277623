package app.core;

public class FilterPredicate5 {
}
