package app.core;

public class DispatchConsumer7 {
}
