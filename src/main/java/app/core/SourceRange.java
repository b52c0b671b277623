/*
 * Describes a source span by its first and last line and its first and last column.
 */
package app.core;

public interface SourceRange {
	int getColumn();

	int getColumnLast();

	int getLine();

	int getLineLast();
}
