package app.core;

public class TypeArray {
}
