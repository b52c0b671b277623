package app.core;

public class ViewMatchers {
}
