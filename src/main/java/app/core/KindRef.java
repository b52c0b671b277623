package app.core;

public class KindRef {
}
