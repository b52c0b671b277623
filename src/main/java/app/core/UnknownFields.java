package app.core;

public class UnknownFields {
}
