package app.core;

public class GroovyMethodCache {
}
