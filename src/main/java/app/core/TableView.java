package app.core;

public interface TableView {
}
