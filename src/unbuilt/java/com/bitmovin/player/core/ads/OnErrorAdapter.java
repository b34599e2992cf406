/*
 * Adapts a one-argument function call to PlayerErrorHandler.onError on the bound handler: the
 * argument is cast to ErrorEvent and the unit instance is returned.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.deficiency.ErrorEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

final class OnErrorAdapter extends FunctionReferenceBase implements Consumer2 {
  public OnErrorAdapter(Object handler) {
    // The superclass gets the arity, the bound handler, the owner class and the target method's
    // name and JVM descriptor.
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
