package app.core;

public class MappingLens {
}
