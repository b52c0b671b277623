package app.core;

public class ReentrantMutex {
}
