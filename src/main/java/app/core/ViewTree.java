package app.core;

public class ViewTree {
}
