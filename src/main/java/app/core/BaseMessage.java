package app.core;

public class BaseMessage<T, U> {
}
