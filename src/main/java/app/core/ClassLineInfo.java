package app.core;

/** The line information of a class as a whole. */
public class ClassLineInfo extends LineInfo {
    /** No line is known. */
    public static final ClassLineInfo EMPTY = new ClassLineInfo();
}
