package app.core;

public class TypeInfoSource {
}
