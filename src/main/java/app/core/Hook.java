package app.core;

public class Hook {
}
