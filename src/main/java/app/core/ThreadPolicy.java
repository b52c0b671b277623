package app.core;

public class ThreadPolicy {
}
