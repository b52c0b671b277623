package app.core;

/** A visitor that answers result dispatchers directly. */
public interface DirectResultVisitor {
    Object visitDirect(ResultDispatcher node);
}
