package app.core;

public class MessageHashing {
}
