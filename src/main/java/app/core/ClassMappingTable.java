package app.core;

public class ClassMappingTable {
}
