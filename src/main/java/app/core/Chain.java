package app.core;

public class Chain {
}
