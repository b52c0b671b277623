package app.core;

public class ClassData extends TypeElement {
}
