package app.core;

public class TreeNodeHolder {
}
