package app.core;

public class DateAdapter {
}
