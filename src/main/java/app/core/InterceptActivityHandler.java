package app.core;

public class InterceptActivityHandler {
}
