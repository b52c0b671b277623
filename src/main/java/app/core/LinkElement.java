package app.core;

public class LinkElement {
}
