package app.core;

public class SubtypeRelation {
}
