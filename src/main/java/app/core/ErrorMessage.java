package app.core;

public class ErrorMessage {
}
