package app.core;

public class NavBarUtils {
}
