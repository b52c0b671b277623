package app.core;

public class ClassPathIndex {
}
