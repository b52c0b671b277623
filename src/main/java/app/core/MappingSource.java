package app.core;

public class MappingSource {
}
