package app.core;

public class Acceptor {
}
