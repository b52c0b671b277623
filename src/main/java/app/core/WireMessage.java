package app.core;

public class WireMessage {
}
