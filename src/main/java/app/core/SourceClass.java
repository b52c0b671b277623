package app.core;

public class SourceClass {
}
