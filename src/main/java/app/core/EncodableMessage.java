package app.core;

public class EncodableMessage {
}
