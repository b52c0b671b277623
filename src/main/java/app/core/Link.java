package app.core;

public class Link {
}
