package app.core;

public class DialogLauncher {
}
