/*
 * Holds one dealer review split into two mutable parts: a Screening with the review guid and two
 * yes/no screening answers, and a Rating with the vehicle id, score, text, purchase price, rater
 * details and optional dealer attributes. The constructor writes the guid and vehicle id into
 * parts that the field initialisers have already created, so both parts exist right after
 * construction. setScreening and setRating can later swap in other objects. Every field is public,
 * so callers can bypass the accessors.
 */
package ch.welnezo.welnezo.domain.dealerratings.models;

public class DealerReview {

    public Screening screening = new Screening();

    public Rating rating = new Rating();

    /**
     * Field initialisers run before this body, so screening and rating are non-null here. A part
     * later passed to setScreening or setRating replaces these objects, so the guid and vehicle id
     * set here are lost unless the new part carries them too.
     */
    public DealerReview(String guid, int vehicleId) {
        screening.setGuid(guid);
        rating.setVehicleId(vehicleId);
    }

    public Screening getScreening() {
        return screening;
    }

    public void setScreening(Screening screening) {
        this.screening = screening;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    /**
     * Both answers are primitive and start as false, so an unanswered question reads the same as a
     * no.
     */
    public static class Screening {
        public String guid;
        public boolean isContactMessageAnswered;
        public boolean isCarViewedOrTestDrive;

        public boolean isContactMessageAnswered() {
            return isContactMessageAnswered;
        }

        public void setContactMessageAnswered(boolean contactMessageAnswered) {
            isContactMessageAnswered = contactMessageAnswered;
        }

        public boolean isCarViewedOrTestDrive() {
            return isCarViewedOrTestDrive;
        }

        public void setCarViewedOrTestDrive(boolean carViewedOrTestDrive) {
            isCarViewedOrTestDrive = carViewedOrTestDrive;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }
    }

    /**
     * Primitive fields default to 0 or false and are always present. The boxed Boolean and Integer
     * fields stay null until written, which lets an unset answer be told apart from false or 0.
     */
    public static class Rating {
        public int vehicleId;
        public int rating;
        public String reviewText;
        public long purchasePrice;
        public String email;
        public boolean hasBoughtVehicle;
        public boolean hasVisitedDealer;
        public boolean hasContactedDealer;
        /**
         * These five dealer attributes have Boolean setters, so null can be written back to clear
         * an earlier answer.
         */
        public Boolean isFastResponseDealer;
        public Boolean isFriendlyDealer;
        public Boolean isHighlyTrustworthyDealer;
        public Boolean isSmoothProcessDealer;
        public Boolean isGreatServiceDealer;
        public String raterFirstName;
        public String raterLastName;
        /**
         * Answers of the older review form (dealerreview); boxed so that the rating form, which
         * leaves them unset, sends none of them. Bought vehicle: 1 = no, 2 = yes, 3 = another one.
         */
        public Boolean isRecommendedDealer;
        public Boolean isVehicleConditionAsDescribed;
        public Integer boughtVehicle;

        public int getRating() {
            return rating;
        }

        /**
         * Stores any int; no range is checked in this class.
         */
        public void setRating(int rating) {
            this.rating = rating;
        }

        public String getReviewText() {
            return reviewText;
        }

        public void setReviewText(String reviewText) {
            this.reviewText = reviewText;
        }

        public long getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(long purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setHasVisitedDealer(boolean hasVisitedDealer) {
            this.hasVisitedDealer = hasVisitedDealer;
        }

        public void setHasContactedDealer(boolean hasContactedDealer) {
            this.hasContactedDealer = hasContactedDealer;
        }

        public void setHasBoughtVehicle(boolean hasBoughtVehicle) {
            this.hasBoughtVehicle = hasBoughtVehicle;
        }

        public void setFastResponseDealer(Boolean fastResponseDealer) {
            isFastResponseDealer = fastResponseDealer;
        }

        public void setFriendlyDealer(Boolean friendlyDealer) {
            isFriendlyDealer = friendlyDealer;
        }

        public void setHighlyTrustworthyDealer(Boolean highlyTrustworthyDealer) {
            isHighlyTrustworthyDealer = highlyTrustworthyDealer;
        }

        public void setSmoothProcessDealer(Boolean smoothProcessDealer) {
            isSmoothProcessDealer = smoothProcessDealer;
        }

        public void setGreatServiceDealer(Boolean greatServiceDealer) {
            isGreatServiceDealer = greatServiceDealer;
        }

        public String getRaterFirstName() {
            return raterFirstName;
        }

        public void setRaterFirstName(String raterFirstName) {
            this.raterFirstName = raterFirstName;
        }

        public String getRaterLastName() {
            return raterLastName;
        }

        public void setRaterLastName(String raterLastName) {
            this.raterLastName = raterLastName;
        }

        /**
         * Takes a primitive, so after this call the boxed field is true or false and this setter
         * cannot reset it to null; the same holds for the next two setters.
         */
        public void setRecommendedDealer(boolean recommendedDealer) {
            isRecommendedDealer = recommendedDealer;
        }

        public void setVehicleConditionAsDescribed(boolean vehicleConditionAsDescribed) {
            isVehicleConditionAsDescribed = vehicleConditionAsDescribed;
        }

        /**
         * Autoboxing stores any int, including values other than the three listed above.
         */
        public void setBoughtVehicle(int boughtVehicle) {
            this.boughtVehicle = boughtVehicle;
        }
    }

}
