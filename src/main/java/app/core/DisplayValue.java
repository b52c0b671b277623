package app.core;

public class DisplayValue {
}
