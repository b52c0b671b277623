package app.core;

public class ClasspathClass extends ClassItem {
}
