package app.core;

public class SerializedMessageBuilder {
}
