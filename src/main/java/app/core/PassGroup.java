package app.core;

public class PassGroup {
}
