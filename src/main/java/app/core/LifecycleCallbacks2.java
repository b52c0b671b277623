package app.core;

public class LifecycleCallbacks2 {
}
