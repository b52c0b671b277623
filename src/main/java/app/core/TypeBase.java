package app.core;

public class TypeBase {
}
