package app.core;

public class AbstractListView {
}
