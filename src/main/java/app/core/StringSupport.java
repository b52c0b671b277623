package app.core;

public class StringSupport {
}
