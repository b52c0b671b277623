package app.core;

public class ProtoMessageBuilder {
}
