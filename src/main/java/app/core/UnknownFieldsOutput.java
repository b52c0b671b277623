package app.core;

public class UnknownFieldsOutput {
}
