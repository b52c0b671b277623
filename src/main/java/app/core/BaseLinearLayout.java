package app.core;

public class BaseLinearLayout {
}
