package app.core;

public class AbstractSetView {
}
