/*
 * A source position known only by its line number. Two instances are equal when their lines match,
 * the hash is the line itself, and describe renders "line " followed by the number.
 */
package app.core;

public final class LineNumber2 implements SourcePosition {

  public final int line;

  public LineNumber2(int line) {
    this.line = line;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) return true;
    if (!(object instanceof LineNumber2)) return false;
    return this.line == ((LineNumber2) object).line;
  }

  @Override
  public final int hashCode() {
    return this.line;
  }

  @Override
  public final String describe() {
    return TextUtils.concat("line ", this.line);
  }
}
