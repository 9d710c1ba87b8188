/*
 * Carries result and label across a suspension of SerializationConverter.b; invokeSuspend records
 * the result, sets label's top bit and calls b again with nulls and itself.
 */
package app.flow;

/** Continuation state for {@link SerializationConverter#b}. */
public final class FlowContinuation extends sg.c_2 {
  public Object result;
  public int label;
  public final SerializationConverter owner;

  public FlowContinuation(SerializationConverter owner, sg.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.b(null, null, null, this);
  }
}
