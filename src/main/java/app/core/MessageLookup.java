package app.core;

public class MessageLookup {
}
