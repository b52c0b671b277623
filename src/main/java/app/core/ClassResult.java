package app.core;

public class ClassResult {
}
