package app.core;

public class TypeOrdering {
}
