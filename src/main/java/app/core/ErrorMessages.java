package app.core;

public class ErrorMessages {
}
