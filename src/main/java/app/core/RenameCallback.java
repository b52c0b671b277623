package app.core;

public class RenameCallback {
}
