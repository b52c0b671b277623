package app.core;

public class EnterNotifier {
}
