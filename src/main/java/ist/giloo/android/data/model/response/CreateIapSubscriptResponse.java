package ist.giloo.android.data.model.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the in-app subscription create call: code, message, status, plus one data object.
 * This is not a list.
 */
public class CreateIapSubscriptResponse {

  @SerializedName("code")
  private Integer code;
  @SerializedName("message")
  private String message;
  @SerializedName("status")
  private String status;
  /**
   * Starts as null and stays null unless the body has a data key.
   */
  @SerializedName("data")
  private Datum data = null;

  /**
   * @return The code
   */
  public Integer getCode() {
    return code;
  }

  /**
   * @param code The code
   */
  public void setCode(Integer code) {
    this.code = code;
  }

  /**
   * @return The data
   */
  public Datum getData() {
    return data;
  }

  /**
   * @param data The data
   */
  public void setData(Datum data) {
    this.data = data;
  }

  /**
   * @return The message
   */
  public String getMessage() {
    return message;
  }

  /**
   * @param message The message
   */
  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * @return The status
   */
  public String getStatus() {
    return status;
  }

  /**
   * @param status The status
   */
  public void setStatus(String status) {
    this.status = status;
  }


  /**
   * Serializable, so it can be put in an Intent or Bundle. Every nested type it holds must also be
   * Serializable, or serialization fails at runtime.
   */
  public static class Datum implements Serializable{

    /**
     * @return The subscription
     */
    public Subscription getSubscription() {
      return subscription;
    }

    /**
     * @param subscription The subscription
     */
    public void setSubscription(Subscription subscription) {
      this.subscription = subscription;
    }

    /**
     * The field is declared after the accessors. Field order does not affect how the keys are
     * mapped.
     */
    @SerializedName("subscription")
    private Subscription subscription;

    /**
     * The setter parameter names follow the JSON keys (created_at, deleted_at, updated_at), but
     * the Java fields are named created, deleted and updated.
     */
    public static class Subscription implements Serializable{
      /**
       * @return
       * The billing
       */
      public String getBilling() {
        return billing;
      }

      /**
       *
       * @param billing
       * The billing
       */
      public void setBilling(String billing) {
        this.billing = billing;
      }

      /**
       *
       * @return
       * The coupon
       */
      public String getCoupon() {
        return coupon;
      }

      /**
       *
       * @param coupon
       * The coupon
       */
      public void setCoupon(String coupon) {
        this.coupon = coupon;
      }

      /**
       *
       * @return
       * The created
       */
      public String getCreated() {
        return created;
      }

      /**
       *
       * @param created
       * The created_at
       */
      public void setCreated(String created) {
        this.created = created;
      }

      /**
       *
       * @return
       * The deleted
       */
      public String getDeleted() {
        return deleted;
      }

      /**
       *
       * @param deleted
       * The deleted_at
       */
      public void setDeleted(String deleted) {
        this.deleted = deleted;
      }

      /**
       *
       * @return
       * The id
       */
      public String getId() {
        return id;
      }

      /**
       *
       * @param id
       * The id
       */
      public void setId(String id) {
        this.id = id;
      }

      /**
       *
       * @return
       * The identifier
       */
      public String getIdentifier() {
        return identifier;
      }

      /**
       *
       * @param identifier
       * The identifier
       */
      public void setIdentifier(String identifier) {
        this.identifier = identifier;
      }

      /**
       *
       * @return
       * The plan_id
       */
      public String getPlan_id() {
        return plan_id;
      }

      /**
       *
       * @param plan_id
       * The plan_id
       */
      public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
      }

      /**
       *
       * @return
       * The provider_id
       */
      public String getProvider_id() {
        return provider_id;
      }

      /**
       *
       * @param provider_id
       * The provider_id
       */
      public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
      }

      /**
       *
       * @return
       * The trial_period_days
       */
      public Integer getTrial_period_days() {
        return trial_period_days;
      }

      /**
       *
       * @param trial_period_days
       * The trial_period_days
       */
      public void setTrial_period_days(Integer trial_period_days) {
        this.trial_period_days = trial_period_days;
      }

      /**
       *
       * @return
       * The updated
       */
      public String getUpdated() {
        return updated;
      }

      /**
       *
       * @param updated
       * The updated_at
       */
      public void setUpdated(String updated) {
        this.updated = updated;
      }

      @SerializedName("billing")
      private String billing;
      @SerializedName("coupon")
      private String coupon;
      @SerializedName("created_at")
      private String created;
      /**
       * Stays null unless deleted_at is present in the body.
       */
      @SerializedName("deleted_at")
      private String deleted;
      @SerializedName("id")
      private String id;
      @SerializedName("identifier")
      private String identifier;
      @SerializedName("plan_id")
      private String plan_id;
      @SerializedName("provider_id")
      private String provider_id;
      /**
       * The only numeric field in Subscription. It is boxed, so a missing value is null rather
       * than 0 days.
       */
      @SerializedName("trial_period_days")
      private Integer trial_period_days;
      @SerializedName("updated_at")
      private String updated;

    }

  }

}
