package app.core;

public class ViewFilter {
}
