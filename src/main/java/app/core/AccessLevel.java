package app.core;

public class AccessLevel {
}
