package app.core;

public class ViewKind {
}
