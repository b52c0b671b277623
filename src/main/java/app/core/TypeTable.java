package app.core;

public class TypeTable {
}
