package app.core;

public class MessageProto {
}
