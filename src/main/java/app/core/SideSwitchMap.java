package app.core;

public class SideSwitchMap {
}
