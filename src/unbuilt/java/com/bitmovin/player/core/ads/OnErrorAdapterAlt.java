/*
 * Turns a generic one-argument call into PlayerErrorHandler.onError on the handler given at
 * construction, casting the argument to ErrorEvent and returning the unit instance.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.deficiency.ErrorEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

final class OnErrorAdapterAlt extends FunctionReferenceBase implements Consumer2 {
  public OnErrorAdapterAlt(Object handler) {
    // Passes the arity, the bound handler, the owning class and the method's name and JVM
    // descriptor to the superclass.
    super(1, 0, PlayerErrorHandler.class, handler, "onError", "onError(Lcom/bitmovin/player/api/deficiency/ErrorEvent;)V");
  }
  
  public final void invoke(ErrorEvent errorEvent) {
    PlayerErrorHandler.onError((PlayerErrorHandler) this.receiver, errorEvent);
  }
  
  @Override
  public Object invoke(Object event) {
    invoke((ErrorEvent) event);
    return UnitObject.INSTANCE;
  }
}
