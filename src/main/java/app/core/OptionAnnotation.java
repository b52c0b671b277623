package app.core;

public class OptionAnnotation {
}
