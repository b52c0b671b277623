package app.core;

public class BaseFlag {
}
