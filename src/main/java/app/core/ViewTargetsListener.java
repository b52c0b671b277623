package app.core;

public class ViewTargetsListener {
}
