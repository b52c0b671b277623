package app.core;

public class CollectorBase {
}
