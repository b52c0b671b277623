package app.core;

public class DispatchConsumer5 {
}
