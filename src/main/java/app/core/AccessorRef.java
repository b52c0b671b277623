package app.core;

public class AccessorRef {
}
