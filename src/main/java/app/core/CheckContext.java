package app.core;

public class CheckContext {
}
