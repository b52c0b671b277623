package app.core;

public class ContentWrapper {
    public final Object content;

    public ContentWrapper(Object content) {
        this.content = content;
    }
}
