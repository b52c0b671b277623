package app.core;

public class TreeNodeBase {
}
