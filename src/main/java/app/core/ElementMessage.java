package app.core;

public class ElementMessage {
}
