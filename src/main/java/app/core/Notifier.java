package app.core;

public class Notifier {
}
