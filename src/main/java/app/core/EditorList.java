package app.core;

public class EditorList {
}
