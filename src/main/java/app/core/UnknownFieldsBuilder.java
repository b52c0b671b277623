package app.core;

public class UnknownFieldsBuilder {
}
