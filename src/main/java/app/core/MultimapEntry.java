package app.core;

public class MultimapEntry {
}
