package app.core;

public class AccessibilityNodeHolder {
}
