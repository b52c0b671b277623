package app.core;

public class KindOwner {
}
