package app.core;

public class MessageDiagnostic {
}
