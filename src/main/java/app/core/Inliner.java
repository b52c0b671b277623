package app.core;

public class Inliner {
}
