package app.core;

public class ElementRule {
}
