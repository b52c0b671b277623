package app.core;

public class UnknownValue {
}
