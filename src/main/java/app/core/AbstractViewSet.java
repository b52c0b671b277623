package app.core;

public class AbstractViewSet {
}
