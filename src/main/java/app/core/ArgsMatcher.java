package app.core;

public class ArgsMatcher {
}
