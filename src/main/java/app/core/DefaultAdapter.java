package app.core;

public class DefaultAdapter {
}
