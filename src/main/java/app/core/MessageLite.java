package app.core;

public class MessageLite {
}
