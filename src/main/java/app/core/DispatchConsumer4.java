package app.core;

public class DispatchConsumer4 {
}
