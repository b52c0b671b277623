package app.core;

public class Editor {
}
