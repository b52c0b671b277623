package app.core;

public class IntHandler {
}
