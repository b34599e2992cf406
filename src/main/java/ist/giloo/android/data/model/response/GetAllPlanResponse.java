package ist.giloo.android.data.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The subscription plans: one Datum per plan. The plan page fills a Datum from billing's product
 * details (title, description, offer token and its cheapest pricing phase) and marks the one the
 * user picks as selected.
 */
public class GetAllPlanResponse {

    @SerializedName("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public static class Datum {
        @SerializedName("id")
        private String id;
        @SerializedName("identifier")
        private String identifier;
        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        /** The price in whole units of currency; 0 while no pricing phase has been seen. */
        @SerializedName("amount")
        private float amount;
        @SerializedName("interval")
        private String interval;
        @SerializedName("currency")
        private String currency;
        /** Billing's token of the offer that the amount comes from. */
        private String offerToken;
        /** Whether the user picked this plan on the plan page. */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public void setOfferToken(String offerToken) {
            this.offerToken = offerToken;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
