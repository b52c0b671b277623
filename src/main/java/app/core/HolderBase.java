package app.core;

public class HolderBase {
}
