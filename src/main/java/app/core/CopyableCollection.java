package app.core;

public class CopyableCollection {
}
