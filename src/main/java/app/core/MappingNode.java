package app.core;

public class MappingNode {
}
