package app.core;

public class AppViewTask {
}
