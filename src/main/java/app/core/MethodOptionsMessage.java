package app.core;

public class MethodOptionsMessage {
}
