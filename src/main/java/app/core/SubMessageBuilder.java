package app.core;

public class SubMessageBuilder {
}
