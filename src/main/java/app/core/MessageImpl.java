package app.core;

public class MessageImpl {
}
