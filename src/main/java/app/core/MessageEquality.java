package app.core;

public class MessageEquality {
}
