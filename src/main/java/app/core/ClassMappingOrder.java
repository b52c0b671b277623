package app.core;

public class ClassMappingOrder {
}
