package app.core;

public class JavaType {
}
