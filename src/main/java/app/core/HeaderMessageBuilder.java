package app.core;

public class HeaderMessageBuilder {
}
