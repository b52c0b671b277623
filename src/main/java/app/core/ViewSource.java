package app.core;

public class ViewSource {
}
