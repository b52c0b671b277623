package app.core;

public class MessageEntry {
}
