/*
 * Steps a ResumableScanner. When pending is 8 or more, it is cleared, the reader and frame are
 * restored and one of four resume paths runs; otherwise the scanner's next step runs. Either way
 * the result's code is stored as lastCode.
 */
package app.core;

import java.util.Objects;

/**
 * Runs one step of a {@link ResumableScanner}, resuming a pending mode first if one is set.
 */
public class StateRunner implements Stepper {

  public final ResumableScanner state;

  public StateRunner(final ResumableScanner state) {
    this.state = state;
  }

  @Override
  public StepResult run() throws ScanException {
    if (state.pending >= 8) {
      // Pending state: the low two bits select the mode to resume
      final int opr = state.pending & 3;
      // Cleared before resuming so the next run takes the normal path; pending 9 gives mode 1,
      // then pending becomes 0.
      state.pending = 0;

      state.reader.reset(0);

      final ScanFrame frame = state.frame;
      // The saved frame values are restored before the resumed mode reads them.
      frame.first = frame.savedFirst;
      frame.second = frame.savedSecond;

      try {
        switch (opr) {
          case 0:
            state.resumePrimary(true, false, false);
            break;

          case 1:
            state.resumePrimary(true, false, true);
            break;

          case 2:
            state.resumeSecondary(true, false);
            break;

          case 3:
            state.resumeTertiary(true, false);
            break;

          default:
            throw new AssertionError(false);
        }

        final StepResult current = state.current;
        state.lastCode = current.code;
        return current;

      } catch (final SyntaxFailure e) {
        throw new WrappedSyntaxException(e);

      } catch (final ProcessingException e) {
        if (e instanceof IoFailure) {
          throw new WrappedIoException(((IoFailure) e).io);
        }
        throw new ScanException(e.getMessage());
      }

    } else {
      final StepResult result = state.next();
      final int code = result.code;
      Objects.requireNonNull(state);
      state.lastCode = code;
      return result;
    }
  }

}
