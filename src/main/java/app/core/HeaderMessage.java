package app.core;

public class HeaderMessage {
}
