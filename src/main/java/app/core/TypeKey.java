package app.core;

public class TypeKey {
}
