package app.core;

public class GroupMap {
}
