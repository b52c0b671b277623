package app.core;

public class DescribedItem {
}
