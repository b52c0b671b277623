package app.core;

public class BaseItem {
}
