package app.core;

public class HandlerOwner {
}
