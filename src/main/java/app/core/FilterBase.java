package app.core;

public class FilterBase {
}
