package app.core;

public class ErrorDialog {
}
