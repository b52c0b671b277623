package app.core;

public class LifecycleOwner {
}
