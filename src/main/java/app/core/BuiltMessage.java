package app.core;

public class BuiltMessage {
}
