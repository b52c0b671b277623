package app.core;

public class GroupAction {
}
