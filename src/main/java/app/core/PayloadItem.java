package app.core;

public class PayloadItem {
}
