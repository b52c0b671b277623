package app.core;

public class ExitNotifier {
}
