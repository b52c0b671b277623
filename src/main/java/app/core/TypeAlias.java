package app.core;

public class TypeAlias {
}
