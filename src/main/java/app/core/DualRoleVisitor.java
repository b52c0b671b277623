/*
 * combines the primary and secondary visitor contracts into one type with no extra methods
 */
package app.core;

public interface DualRoleVisitor extends PrimaryVisitor, SecondaryVisitor {
}
