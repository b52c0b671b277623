package app.core;

public class ViewProperty {
}
