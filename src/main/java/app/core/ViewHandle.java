package app.core;

public class ViewHandle {
}
