package app.core;

public class TypeNames {
}
