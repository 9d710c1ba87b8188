/*
 * Suspended state for NavConfig.d, with count, offset and cursor kept across resumptions;
 * invokeSuspend saves the result, sets label's top bit and calls d with null and itself.
 */
package app.flow;

/** Continuation state for {@link NavConfig#d}. */
public final class StreamContinuation extends sg.c_2 {
  public Object result;
  public int label;
  public int count;
  public int offset;
  public Object cursor;
  public final NavConfig owner;

  public StreamContinuation(NavConfig owner, qg.a_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.d(null, this);
  }
}
