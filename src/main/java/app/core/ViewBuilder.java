package app.core;

public class ViewBuilder {
}
