package app.core;

public class TypeExtensions {
}
