package app.core;

public class GeneratedMessage {
}
