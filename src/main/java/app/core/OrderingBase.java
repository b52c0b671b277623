package app.core;

public class OrderingBase {
}
