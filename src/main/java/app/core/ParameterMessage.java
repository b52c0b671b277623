package app.core;

public class ParameterMessage {
}
