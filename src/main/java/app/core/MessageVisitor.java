package app.core;

public class MessageVisitor {
}
