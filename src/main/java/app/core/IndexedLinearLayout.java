package app.core;

public class IndexedLinearLayout {
}
