package app.core;

public class CancelListener {
}
