package app.core;

public class MapPredicate {
}
