package app.core;

public class DialogView {
}
