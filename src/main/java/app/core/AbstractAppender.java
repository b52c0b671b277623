package app.core;

public abstract class AbstractAppender {
    public abstract Object appendItem(Object entry);
}
