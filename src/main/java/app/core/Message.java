package app.core;

public class Message {
}
