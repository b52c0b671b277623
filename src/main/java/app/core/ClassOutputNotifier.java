package app.core;

public class ClassOutputNotifier {
}
