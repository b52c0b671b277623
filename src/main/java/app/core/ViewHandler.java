package app.core;

public class ViewHandler {
}
