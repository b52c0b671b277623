package app.core;

public class AppContext {
}
