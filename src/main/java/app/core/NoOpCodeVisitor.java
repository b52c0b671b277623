package app.core;

/** A code visitor that does nothing; returned where no further visiting is needed. */
public class NoOpCodeVisitor {
    public static final NoOpCodeVisitor INSTANCE = new NoOpCodeVisitor();
}
