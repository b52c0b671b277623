package app.core;

public class KindUse {
}
