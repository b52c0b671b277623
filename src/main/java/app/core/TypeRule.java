package app.core;

public class TypeRule {
}
