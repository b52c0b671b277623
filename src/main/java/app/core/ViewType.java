package app.core;

public class ViewType {
}
