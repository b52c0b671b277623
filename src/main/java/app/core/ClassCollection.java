package app.core;

public class ClassCollection {
}
