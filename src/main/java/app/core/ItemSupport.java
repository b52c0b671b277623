package app.core;

public class ItemSupport {
}
