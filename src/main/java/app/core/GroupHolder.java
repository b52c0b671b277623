package app.core;

public class GroupHolder {
}
