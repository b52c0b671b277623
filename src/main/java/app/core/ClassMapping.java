package app.core;

public class ClassMapping {
}
