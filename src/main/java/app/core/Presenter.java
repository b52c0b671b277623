package app.core;

public class Presenter {
}
