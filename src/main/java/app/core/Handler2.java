package app.core;

public class Handler2 {
}
