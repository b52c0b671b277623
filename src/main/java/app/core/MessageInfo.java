package app.core;

public class MessageInfo {
}
