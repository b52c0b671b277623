package app.core;

public class ChangeFlag {
}
