package app.core;

public class GroupedSetView {
}
