package app.core;

public class TypeComparator {
}
