package app.core;

public class ViewHelper {
}
