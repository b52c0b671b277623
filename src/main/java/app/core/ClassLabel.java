package app.core;

public class ClassLabel {
}
