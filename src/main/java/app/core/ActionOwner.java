package app.core;

public class ActionOwner {
}
