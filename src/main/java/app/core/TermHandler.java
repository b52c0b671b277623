package app.core;

public class TermHandler {
}
