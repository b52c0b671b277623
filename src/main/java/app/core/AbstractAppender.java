package app.core;

/** Base of the appenders. */
public abstract class AbstractAppender implements Appender {
    /**
     * Each subclass decides how one entry is appended and what is returned.
     */
    @Override
    public abstract Object appendItem(Object entry);
}
