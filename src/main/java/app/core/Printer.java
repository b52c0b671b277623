package app.core;

/** Writes out what it is given, one line each. */
public class Printer {
    public final StringBuilder output = new StringBuilder();

    public void print(AnnotationWriter annotation) {
        output.append(annotation.describe()).append('\n');
    }
}
