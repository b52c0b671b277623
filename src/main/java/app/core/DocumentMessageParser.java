package app.core;

public class DocumentMessageParser implements Parser {
}
