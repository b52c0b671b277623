package app.core;

public class TypeArgument {
}
