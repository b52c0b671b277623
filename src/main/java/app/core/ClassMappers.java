package app.core;

public class ClassMappers {
}
