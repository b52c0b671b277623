package app.core;

public class SortKeyItem {
}
