package app.core;

public class ConstructorFlags {
}
