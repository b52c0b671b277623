package app.core;

public class UseRegistry {
}
