package app.core;

public class SettingTarget {
}
