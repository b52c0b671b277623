package app.core;

/** A code visitor that does nothing; returned where no further visiting is needed. */
public class NoOpCodeVisitor extends Binding3 {
    public static final NoOpCodeVisitor INSTANCE = new NoOpCodeVisitor();
}
