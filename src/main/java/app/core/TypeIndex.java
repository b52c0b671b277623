package app.core;

public class TypeIndex {
}
