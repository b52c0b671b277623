package app.core;

public class ItemVisitor {
}
