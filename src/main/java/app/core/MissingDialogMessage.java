package app.core;

public class MissingDialogMessage {
}
