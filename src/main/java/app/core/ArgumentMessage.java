package app.core;

public class ArgumentMessage {
}
