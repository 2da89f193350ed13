/*
 * Gson fills one ReturnDatum per row of a category-by-id answer from CategoryId, CategoryName and
 * ImageID, leaving null for any absent key.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCategoryByIdApiResponse extends BaseApiResponse<GetCategoryByIdApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("CategoryId")
        @Expose
        private Integer categoryId;
        @SerializedName("CategoryName")
        @Expose
        private String categoryName;
        /**
         * Read as a String, so the JSON value may be text. A JSON number is also accepted, since
         * Gson turns it into its string form.
         */
        @SerializedName("ImageID")
        @Expose
        private String imageID;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getImageID() {
            return imageID;
        }
    }
}
