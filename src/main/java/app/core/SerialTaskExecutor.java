package app.core;

public class SerialTaskExecutor {
}
