package app.core;

public class HelpContext {
}
