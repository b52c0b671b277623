package app.core;

public class ClassReference {
}
