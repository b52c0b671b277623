/*
 * Mutable builder for FlaggedValue that adds two boolean flags to the base builder state. It can
 * be seeded from an existing value, copied with both flags cleared, turned into a new FlaggedValue
 * by createNew, and compared against a value using the base check plus flag equality.
 */
package app.core;

public final class FlaggedDescriptor extends BaseInfoBuilder {

  public boolean firstFlag;
  public boolean secondFlag;

  public FlaggedDescriptor(final ConstructorMarker marker) {
  }

  /**
   * Seeds the base state from value and takes both flags from it as well.
   */
  public FlaggedDescriptor(final FlaggedValue value, final ConstructorMarker marker) {
    super(value);
    this.firstFlag = value.firstFlag;
    this.secondFlag = value.secondFlag;
  }

  public FlaggedDescriptor() {
  }

  @Override
  public final BaseDescriptor asBase() {
    return this;
  }

  /**
   * Starts from the base copy and then drops both flags, so a copy never carries them over.
   */
  @Override
  public final BaseDescriptor copy() {
    FlaggedDescriptor descriptor = (FlaggedDescriptor) super.copy();
    descriptor.secondFlag = false;
    descriptor.firstFlag = false;
    return descriptor;
  }

  /**
   * Takes the same steps as copy but is typed as FlaggedDescriptor, which spares callers a cast.
   */
  public final FlaggedDescriptor copyAndClear() {
    FlaggedDescriptor descriptor = (FlaggedDescriptor) super.copy();
    descriptor.secondFlag = false;
    descriptor.firstFlag = false;
    return descriptor;
  }

  @Override
  public final BaseInfo createNew() {
    return new FlaggedValue(this, null);
  }

  @Override
  public final BaseInfo getMaximum() {
    return FlaggedValue.MAXIMUM;
  }

  @Override
  public final BaseInfo getMinimum() {
    return FlaggedValue.MINIMUM;
  }

  /**
   * A value matches only when the base comparison passes and both flags agree; for example,
   * firstFlag true here and false in the value gives false whatever the base says.
   */
  @Override
  public final boolean matches(BaseInfo a) {
    FlaggedValue value = (FlaggedValue) a;
    return super.matches(value) && this.firstFlag == value.firstFlag && this.secondFlag == value.secondFlag;
  }

  /**
   * Uses the same base matches call and the same flag test as matches, so both methods give the
   * same answer.
   */
  @Override
  public final boolean matchesStrict(BaseInfo a) {
    FlaggedValue value = (FlaggedValue) a;
    return super.matches(value) && this.firstFlag == value.firstFlag && this.secondFlag == value.secondFlag;
  }
}
