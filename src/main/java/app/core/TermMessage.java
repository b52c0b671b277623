package app.core;

public class TermMessage {
}
