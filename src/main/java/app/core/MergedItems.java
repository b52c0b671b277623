package app.core;

public class MergedItems {
}
