/*
 * Value holder for a push creative made of an optional raw payload map and an optional card spec.
 * toPushPayload turns both into nested AnalyticsParams under fb_push_payload and fb_push_card.
 * Each card section (alert, hero, body, actions) is mapped key by key, and absent sections are
 * written as null. equals and hashCode cover both fields and allow either one to be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final /* data */ class LayoutConfig {
  public final Map fbPushPayload;
  public final SizeSpec fbPushCard;

  @Override
  public final String toString() {
    // The text form labels the value FBCreative and shows both fields.
    return "FBCreative(fbPushPayload=" + this.fbPushPayload + ", fbPushCard=" + this.fbPushCard + ")";
  }

  public final AnalyticsParams toPushPayload() {
    AnalyticsParams analyticsParams = new AnalyticsParams();
    AnalyticsParams cardParams = null;
    Map map = this.fbPushPayload;
    // A null payload is still written as a key with a null value, so both top-level keys are
    // always present.
    analyticsParams.put("fb_push_payload", map != null ? new AnalyticsParams(map) : null);
    SizeSpec sizeSpec = this.fbPushCard;
    // cardParams stays null when there is no card spec.
    if (sizeSpec != null) {
      AnalyticsParams sizeParams = new AnalyticsParams();
      sizeParams.put("size", sizeSpec.size);

      AlertSpec alertSpec = sizeSpec.alert;
      AnalyticsParams alertParams;
      if (alertSpec != null) {
        alertParams = new AnalyticsParams();
        alertParams.put("body", alertSpec.body);
        alertParams.put("title", alertSpec.title);
      } else {
        alertParams = null;
      }
      sizeParams.put("alert", alertParams);
      sizeParams.put("contentInset", sizeSpec.contentInset);

      HeroSpec heroSpec = sizeSpec.hero;
      AnalyticsParams heroParams;
      if (heroSpec != null) {
        heroParams = new AnalyticsParams();
        BackgroundSpec background = heroSpec.background;
        // Background and content specs convert themselves through toParams, and null specs stay
        // null.
        heroParams.put("background", background != null ? background.toParams() : null);
        ContentSpec content = heroSpec.content;
        heroParams.put("content", content != null ? content.toParams() : null);
        heroParams.put("height", heroSpec.height);
        heroParams.put("contentAlign", heroSpec.contentAlign);
      } else {
        heroParams = null;
      }
      sizeParams.put("hero", heroParams);

      BodySpec bodySpec = sizeSpec.body;
      AnalyticsParams bodyParams;
      if (bodySpec != null) {
        bodyParams = new AnalyticsParams();
        BackgroundSpec background = bodySpec.background;
        bodyParams.put("background", background != null ? background.toParams() : null);
        ContentSpec content = bodySpec.content;
        bodyParams.put("content", content != null ? content.toParams() : null);
      } else {
        bodyParams = null;
      }
      sizeParams.put("body", bodyParams);

      ActionsSpec actionsSpec = sizeSpec.actions;
      AnalyticsParams actionsParams = null;
      if (actionsSpec != null) {
        actionsParams = new AnalyticsParams();
        BackgroundSpec background = actionsSpec.background;
        actionsParams.put("background", background != null ? background.toParams() : null);
        actionsParams.put("contentInset", actionsSpec.contentInset);
        actionsParams.put("style", actionsSpec.style);
        actionsParams.put("layoutStyle", actionsSpec.layoutStyle);
        actionsParams.put("topInset", actionsSpec.topInset);
        actionsParams.put("height", actionsSpec.height);
        actionsParams.put("cornerRadius", actionsSpec.cornerRadius);

        // Each ActionSpec becomes its own AnalyticsParams, collected in list order and wrapped in
        // an AnalyticsParamsArray under "actions".
        ArrayList actionList = actionsSpec.actions;
        ArrayList localArrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(actionList, 10));
        for (ActionSpec action : (ArrayList<ActionSpec>) actionList) {
          AnalyticsParams actionParams = new AnalyticsParams();
          actionParams.put("backgroundColor", action.backgroundColor);
          actionParams.put("borderWidth", action.borderWidth);
          actionParams.put("borderColor", action.borderColor);
          actionParams.put("qgTag", action.qgTag);
          ContentSpec content = action.content;
          actionParams.put("content", content != null ? content.toParams() : null);
          actionParams.put("url", action.url);
          localArrayList.add(actionParams);
        }
        actionsParams.put("actions", new AnalyticsParamsArray(localArrayList));
      }
      sizeParams.put("actions", actionsParams);

      sizeParams.put("version", sizeSpec.version);
      sizeParams.put("backdropColor", sizeSpec.backdropColor);
      sizeParams.put("cornerRadius", sizeSpec.cornerRadius);
      cardParams = sizeParams;
    }
    analyticsParams.put("fb_push_card", cardParams);
    return analyticsParams;
  }

  @Override
  public final int hashCode() {
    int i = 31;
    Map map = this.fbPushPayload;
    int sizeSpec = 0;
    // The hash is 31 * payload hash + card hash, counting 0 for a null field. Example: payload
    // hash 2 and card hash 5 give 67.
    int hashCode = (map == null ? 0 : map.hashCode()) * i;
    SizeSpec sizeSpec2 = this.fbPushCard;
    if (sizeSpec2 != null) {
      sizeSpec = sizeSpec2.hashCode();
    }
    return hashCode + sizeSpec;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LayoutConfig)) {
      return false;
    } else if (!CurrentUserKt.equalsOrBothNull(this.fbPushPayload, ((LayoutConfig) other).fbPushPayload)) {
      return false;
    } else if (!CurrentUserKt.equalsOrBothNull(this.fbPushCard, ((LayoutConfig) other).fbPushCard)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Takes a LinkedHashMap but stores it in a plain Map field; both arguments may be null.
   */
  public LayoutConfig(LinkedHashMap pushPayload, SizeSpec pushCard) {
    this.fbPushPayload = pushPayload;
    this.fbPushCard = pushCard;
  }
}
