package app.core;

public class ViewBinder {
}
