package app.core;

public class ClassData {
}
