package app.core;

public class ActionMode {
}
