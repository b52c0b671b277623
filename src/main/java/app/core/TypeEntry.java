package app.core;

public class TypeEntry {
}
