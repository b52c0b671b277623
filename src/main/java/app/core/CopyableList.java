package app.core;

public class CopyableList {
}
