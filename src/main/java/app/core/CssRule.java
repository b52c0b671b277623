package app.core;

public class CssRule {
}
