package app.core;

public class DefaultInstanceBasedParser3 extends MessageParser3 {
}
