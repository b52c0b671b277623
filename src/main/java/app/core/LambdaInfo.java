package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * What a lambda expression stands for: the interfaces it implements, the values it captures and
 * the method handle of its implementation.
 */
public class LambdaInfo {
    /** Stands for a lambda that could not be described. */
    public static final LambdaInfo NONE = new LambdaInfo(new ArrayList(), new ArrayList(), null);

    public final List interfaces;
    public final List captures;
    public final MethodHandleRef implementation;

    public LambdaInfo(List interfaces, List captures, MethodHandleRef implementation) {
        this.interfaces = interfaces;
        this.captures = captures;
        this.implementation = implementation;
    }
}
