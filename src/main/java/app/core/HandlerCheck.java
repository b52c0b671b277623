package app.core;

public class HandlerCheck {
}
