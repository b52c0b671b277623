package app.core;

public class ViewBase {
}
