package app.core;

public class SimpleErrorMessage {
}
