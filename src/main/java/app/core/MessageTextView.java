package app.core;

public class MessageTextView {
}
