package app.core;

public class ArgList {
}
