package app.core;

public class AbstractView {
}
