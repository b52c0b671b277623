package app.core;

public class SerializedMessageParser {
}
