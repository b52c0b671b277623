package app.core;

public class NameSetHandler {
}
