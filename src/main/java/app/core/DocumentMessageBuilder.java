package app.core;

public class DocumentMessageBuilder {
}
