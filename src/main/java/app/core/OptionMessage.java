package app.core;

public class OptionMessage {
}
