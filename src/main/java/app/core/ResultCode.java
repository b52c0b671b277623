package app.core;

/**
 * Numeric result code with an optional failure cause.
 */
public class ResultCode {

  public static final ResultCode CODE_ONE = new ResultCode(1);

  public static final ResultCode CODE_TWO = new ResultCode(2);

  public int     code;
  public Failure cause;

  /**
   * @param value the result code.
   */
  public ResultCode(final int value) {
    code = value;
  }

  /**
   * @param value the result code.
   * @param generationState optional failure cause.
   */
  public ResultCode(final int value,
                    final Failure generationState) {
    code = value;
    cause = generationState;
  }

  /**
   * Whether the code is 3 or 5.
   *
   * @return {@code true} on match; {@code false} otherwise.
   */
  public boolean isTerminal() {
    // Only codes 3 and 5 count as terminal; the two shared constants, 1 and 2, never do.
    return code == 3 || code == 5;
  }

  /**
   * Returns the formatted code, followed by the cause's message when there is one.
   */
  @Override
  public String toString() {
    // A null cause adds nothing, so a result without a failure prints just the formatted code.
    return ReportFormat.statusName(code) + (cause == null ? "" : ": " + cause.getMessage());
  }
}
