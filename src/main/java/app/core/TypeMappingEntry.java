package app.core;

public class TypeMappingEntry {
}
