package app.core;

/** The screen a card key is typed on: its view and the bindings of its views. */
public class InputScreen {
    public Object ui;
    public Object bindings;
}
