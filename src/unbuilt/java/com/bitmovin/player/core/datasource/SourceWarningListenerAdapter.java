/*
 * Exposes a two-argument function as a SourceWarningListener: each emitWarning call passes the
 * code and message straight to that function. DataSourceFactoryCreator wraps a
 * SourceWarningEmitter in it and hands the result to the HTTP and network factories.
 */
package com.bitmovin.player.core.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.warning.SourceWarningListener;

import unnamed.FunctionAdapter;
import unnamed.FunctionDelegate;
import unnamed.Intrinsics;
import unnamed.SuspendFunction2;

final class SourceWarningListenerAdapter implements SourceWarningListener, FunctionAdapter {
      private final SuspendFunction2 function;

      public SourceWarningListenerAdapter(@NonNull SuspendFunction2 function) {
         this.function = function;
      }

      @Override
      public final void emitWarning(@NonNull SourceWarningCode code, @NonNull String message) {
         this.function.invoke(code, message);
      }

      @Override
      public final boolean equals(@Nullable Object other) {
         // Equal to any object that is both a SourceWarningListener and a FunctionAdapter with an
         // equal function delegate, so two adapters around the same function compare equal.
         // hashCode also uses the delegate, which keeps it consistent with this rule.
         if (other instanceof SourceWarningListener && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
         } else {
            return false;
         }
      }

      @Override
      @NonNull
      public final FunctionDelegate getFunctionDelegate() {
         return this.function;
      }

      @Override
      public final int hashCode() {
         return this.getFunctionDelegate().hashCode();
      }
   }
