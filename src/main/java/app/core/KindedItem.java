package app.core;

public class KindedItem {
}
