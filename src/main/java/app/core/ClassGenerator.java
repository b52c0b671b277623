package app.core;

public class ClassGenerator {
}
