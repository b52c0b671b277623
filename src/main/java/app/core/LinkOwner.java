package app.core;

public class LinkOwner {
}
