package app.core;

public class ViewLayoutHelper {
}
