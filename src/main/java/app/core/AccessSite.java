package app.core;

public class AccessSite {
}
