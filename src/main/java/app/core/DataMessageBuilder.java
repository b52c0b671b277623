package app.core;

public class DataMessageBuilder {
}
