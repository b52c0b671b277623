package app.core;

public class TypeInsn {
}
