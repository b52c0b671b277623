package app.core;

public class NameLink {
}
