package app.core;

public class MessageIoBase {
}
