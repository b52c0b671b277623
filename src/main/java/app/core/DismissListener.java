package app.core;

public class DismissListener {
}
