package app.core;

/**
 * The dialog screens reach the shared error dialog under this name.
 */
public class ErrorDialog extends ExecutorHolder3 {
}
