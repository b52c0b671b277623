package app.core;

/**
 * Four values handled together.
 */
public class Handler2 implements FrameConfig {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The four values are kept in the order given, by reference and without checks.
     */
    public Handler2(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
