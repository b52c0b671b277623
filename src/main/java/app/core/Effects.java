package app.core;

public class Effects {
}
