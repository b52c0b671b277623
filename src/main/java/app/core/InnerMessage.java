package app.core;

public class InnerMessage {
}
