package app.core;

public class Labels {
}
