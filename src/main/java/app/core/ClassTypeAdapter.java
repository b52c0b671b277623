package app.core;

public class ClassTypeAdapter {
}
