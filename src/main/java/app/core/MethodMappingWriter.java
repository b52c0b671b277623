package app.core;

public class MethodMappingWriter {
}
