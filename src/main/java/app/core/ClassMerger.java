package app.core;

public class ClassMerger {
}
