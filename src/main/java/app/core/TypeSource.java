package app.core;

public class TypeSource {
}
