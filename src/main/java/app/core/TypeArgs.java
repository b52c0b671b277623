package app.core;

public class TypeArgs {
}
