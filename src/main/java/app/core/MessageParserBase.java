package app.core;

public class MessageParserBase {
}
