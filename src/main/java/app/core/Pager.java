package app.core;

public class Pager {
}
