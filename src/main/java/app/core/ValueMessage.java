package app.core;

public class ValueMessage {
}
