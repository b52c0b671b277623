package app.core;

public class ClassProcessor {
}
