package app.core;

public class MessageFormat {
}
