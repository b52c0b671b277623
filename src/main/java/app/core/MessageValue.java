package app.core;

public class MessageValue {
}
