package app.core;

public class GroupMatchAction {
}
