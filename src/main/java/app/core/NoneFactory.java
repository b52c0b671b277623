package app.core;

public class NoneFactory {
}
