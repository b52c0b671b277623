package app.core;

public class ListState2 {
}
