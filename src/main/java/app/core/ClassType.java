package app.core;

public class ClassType {
}
