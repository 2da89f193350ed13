/*
 * Gson model of the subcategory answer: BaseApiResponse carries the shared envelope, and each
 * entry of its return data is a ReturnDatum with an id, a name, an image string and the Commant
 * flag. Boxed field types let Gson leave a value null when its key is missing from the JSON.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSubCategoryApiResponse extends BaseApiResponse<GetSubCategoryApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("SubCategoryID")
        @Expose
        private Integer subCategoryID;
        @SerializedName("SubCategoryName")
        @Expose
        private String subCategoryName;
        @SerializedName("SubCategoryImage")
        @Expose
        private String subCategoryImage;
        @SerializedName("Commant")
        @Expose
        private Boolean commant;

        public Integer getSubCategoryID() {
            return subCategoryID;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }

        public String getSubCategoryImage() {
            return subCategoryImage;
        }

        public Boolean getCommant() {
            return commant;
        }
    }
}
