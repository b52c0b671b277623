package app.core;

public class ClassConfigurer {
}
