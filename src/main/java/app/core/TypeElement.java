package app.core;

public class TypeElement {
}
