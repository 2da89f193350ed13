/*
 * Gson fills one ReturnDatum per score row from ScoreID, ScoreName, ScoreImage and IsSubCategory,
 * leaving null for any absent key.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetScoreApiResponse extends BaseApiResponse<GetScoreApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("ScoreID")
        @Expose
        private Integer scoreID;
        @SerializedName("ScoreName")
        @Expose
        private String scoreName;
        @SerializedName("ScoreImage")
        @Expose
        private String scoreImage;
        /**
         * A Boolean, not a boolean, so an absent key gives null and getIsSubCategory must be
         * checked before it is unboxed in a condition.
         */
        @SerializedName("IsSubCategory")
        @Expose
        private Boolean isSubCategory;

        public Integer getScoreID() {
            return scoreID;
        }

        public String getScoreName() {
            return scoreName;
        }

        public String getScoreImage() {
            return scoreImage;
        }

        public Boolean getIsSubCategory() {
            return isSubCategory;
        }
    }
}
