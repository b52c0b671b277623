package app.core;

public class ArgLoader {
}
