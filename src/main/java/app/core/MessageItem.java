package app.core;

public class MessageItem {
}
