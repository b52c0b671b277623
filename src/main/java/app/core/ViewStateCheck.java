package app.core;

public class ViewStateCheck {
}
