package app.core;

public class Handle {
    /** What the handle holds; null once it is released. */
    public Object target;

    public void release() {
        target = null;
    }
}
