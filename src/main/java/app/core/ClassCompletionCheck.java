package app.core;

public class ClassCompletionCheck {
}
