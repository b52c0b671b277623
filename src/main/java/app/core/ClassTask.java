package app.core;

public class ClassTask {
}
