package app.core;

public class MappingHeader {
}
