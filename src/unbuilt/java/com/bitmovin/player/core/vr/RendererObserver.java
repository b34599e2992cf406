package com.bitmovin.player.core.vr;

import kotlin.reflect.KProperty;
import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.ObservableProperty;
import unnamed.SuspendFunction2;

/**
 * Notifies the holder's change listener when the renderer changes.
 */
public final class RendererObserver extends ObservableProperty {

   final VrRendererHolder holder;

   public RendererObserver(Object oldValue, VrRendererHolder holder) {
      // The superclass only stores the initial value, so the holder can be assigned after it.
      super(oldValue);
      this.holder = holder;
   }

   @Override
   public void afterChange(KProperty property, Object oldValue, Object newValue) {
      VrRenderer newRenderer = (VrRenderer) newValue;
      VrRenderer oldRenderer = (VrRenderer) oldValue;
      // The listener is read on every change, and changes made with no listener set pass silently.
      SuspendFunction2 listener = this.holder.getOnChangeListener();
      if (listener != null) {
         listener.invoke(oldRenderer, newRenderer);
      }
   }
}
