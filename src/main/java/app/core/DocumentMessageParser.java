package app.core;

public class DocumentMessageParser {
}
