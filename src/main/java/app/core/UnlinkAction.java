package app.core;

public class UnlinkAction {
}
