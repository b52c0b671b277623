package app.core;

public class ErrorAction {
}
