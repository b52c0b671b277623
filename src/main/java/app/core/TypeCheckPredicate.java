package app.core;

public class TypeCheckPredicate {
}
