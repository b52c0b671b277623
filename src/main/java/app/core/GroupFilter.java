package app.core;

public class GroupFilter {
}
