package app.core;

public class ChildHandler {
}
