package app.core;

public class ResolvedOrdering {
}
