package app.core;

public class BaseBinder {
}
