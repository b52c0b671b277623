package app.core;

public class BaseListener {
}
