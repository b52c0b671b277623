package app.core;

public class SelectorBase {
}
