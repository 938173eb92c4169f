/*
 * A continuation that stores a suspended step's result and re-enters owner.resume with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationBase {

  public final SuspendOwner owner;
  public Object result;
  public int resumeState;

  public ResumeContinuation2(SuspendOwner owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }


  // Stores the result and resumes the owner's suspended call
  @Override
  public final Object invokeSuspend(Object result) throws NetworkException {
    this.result = result;
    // Sets the sign bit while keeping the lower bits; for example, 2 becomes 0x80000002.
    this.resumeState |= Integer.MIN_VALUE;
    return owner.resume(null, this);
  }
}
