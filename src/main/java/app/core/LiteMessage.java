package app.core;

public class LiteMessage {
}
