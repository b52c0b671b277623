/*
 * mutable holder for an enabled flag, two float scales and a count
 */
package app.core;

public class FieldState {
	public boolean enabled;
	public float scaleX;
	public float scaleY;
	public int count;
}
