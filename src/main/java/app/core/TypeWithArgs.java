package app.core;

public class TypeWithArgs {
}
