package app.core;

public class StyleHandler {
}
