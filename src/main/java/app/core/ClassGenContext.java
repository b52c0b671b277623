package app.core;

public class ClassGenContext {
}
