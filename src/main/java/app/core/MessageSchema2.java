package app.core;

public class MessageSchema2 {
}
