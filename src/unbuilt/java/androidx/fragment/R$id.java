/*
 * Groups three fixed integer id constants under one holder class that cannot be instantiated.
 */
package androidx.fragment;

public final class R$id {
  public static final int fragment_container_view_tag = 2131362335;
  
  public static final int special_effects_controller_view_tag = 2131363051;
  
  public static final int visible_removing_fragment_view_tag = 2131363561;
  
  /**
   * Private constructor blocks instances, so the constants are reached through the class alone.
   */
  private R$id() {}
}
