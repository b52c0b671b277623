package app.core;

public class AnyMessage {
}
