/*
 * Declares two event flow getters, a primary one and a secondary one.
 */
package com.bitmovin.player.core.ads5;

import unnamed.EventFlow;

public interface AdTagProvider {

  EventFlow getPrimary();

  EventFlow getSecondary();
}
