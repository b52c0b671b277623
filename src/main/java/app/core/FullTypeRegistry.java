package app.core;

public class FullTypeRegistry {
}
