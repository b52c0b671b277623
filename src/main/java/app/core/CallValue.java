package app.core;

public class CallValue {
}
