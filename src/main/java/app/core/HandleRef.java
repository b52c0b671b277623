package app.core;

public class HandleRef {
}
