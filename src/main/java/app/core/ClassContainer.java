package app.core;

public class ClassContainer {
}
