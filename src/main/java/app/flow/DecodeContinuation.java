/*
 * Keeps the locals of SerializationConverter.deserializeContent across a suspension; invokeSuspend
 * stores the result, sets the top bit of label while keeping its lower bits, and re-enters
 * deserializeContent with null arguments and itself as the continuation.
 */
package app.flow;

import io.ktor.utils.io.i0_2;

import java.nio.charset.Charset;

import kotlinx.serialization.KSerializer;

/** Continuation state for {@link SerializationConverter#deserializeContent}. */
public final class DecodeContinuation extends sg.c_2 {
  public Object result;
  public int label;
  public i0_2 cursor;
  public Charset preferred;
  public DecodeStep proof;
  public KSerializer serializer;
  public ph.g_2 temporary;
  public final SerializationConverter owner;

  public DecodeContinuation(SerializationConverter owner, sg.c_2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return SerializationConverter.deserializeContent(this.owner, null, null, null, null, this);
  }
}
