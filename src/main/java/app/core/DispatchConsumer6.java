package app.core;

public class DispatchConsumer6 {
}
