package app.core;

public class MessageSplitter {
}
