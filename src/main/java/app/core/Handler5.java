package app.core;

public class Handler5 {
}
