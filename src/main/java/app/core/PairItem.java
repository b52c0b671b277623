package app.core;

public class PairItem {
}
