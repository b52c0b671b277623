package app.core;

public class AppModel {
}
