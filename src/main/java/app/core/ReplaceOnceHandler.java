package app.core;

public class ReplaceOnceHandler {
}
