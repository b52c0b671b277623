package app.core;

public class JsBridge {
}
