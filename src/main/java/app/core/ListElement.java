package app.core;

public class ListElement {
}
