package app.core;

public class CallFlags {
}
