package app.core;

public class SessionFactory {
}
