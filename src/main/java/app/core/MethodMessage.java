package app.core;

public class MethodMessage {
}
