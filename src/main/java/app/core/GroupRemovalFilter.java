package app.core;

public class GroupRemovalFilter {
}
