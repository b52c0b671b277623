package app.core;

public class Binding extends BindingBase {
}
