package app.core;

public class UrlModel {
}
