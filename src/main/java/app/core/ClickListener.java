package app.core;

public class ClickListener {
}
