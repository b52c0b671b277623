package app.core;

public class WindowInsetsListener {
}
