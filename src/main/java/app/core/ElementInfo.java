package app.core;

public class ElementInfo {
}
