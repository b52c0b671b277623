package app.core;

public class AccessibilityDelegateWrapper {
}
