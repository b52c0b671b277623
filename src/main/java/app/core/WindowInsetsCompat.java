package app.core;

public class WindowInsetsCompat {
}
