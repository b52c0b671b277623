package app.core;

public class WriteContext {
}
