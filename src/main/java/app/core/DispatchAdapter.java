package app.core;

public class DispatchAdapter {
}
