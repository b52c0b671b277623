package app.core;

public class WrapperDispatcher {
}
