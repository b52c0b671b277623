package app.core;

public class InstantiationSite {
}
