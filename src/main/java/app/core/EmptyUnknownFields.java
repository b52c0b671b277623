package app.core;

public class EmptyUnknownFields {
}
