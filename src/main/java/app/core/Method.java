package app.core;

public class Method {
}
