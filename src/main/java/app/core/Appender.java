package app.core;

public class Appender {
}
