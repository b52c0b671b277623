package app.core;

public class BindingBase {
}
