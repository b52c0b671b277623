package app.core;

public class WriteNotifier {
}
