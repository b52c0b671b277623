package app.core;

public class MessageParser3<T> {
}
