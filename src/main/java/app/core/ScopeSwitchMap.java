package app.core;

public class ScopeSwitchMap {
}
