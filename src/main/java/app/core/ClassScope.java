package app.core;

public class ClassScope {
}
