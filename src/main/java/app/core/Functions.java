package app.core;

public class Functions {
}
