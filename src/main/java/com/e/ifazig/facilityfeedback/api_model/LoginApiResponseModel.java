/*
 * Gson model of the login answer: each ReturnDatum holds the user id and the country id. Gson
 * leaves either one null when its key is absent from the JSON.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginApiResponseModel extends BaseApiResponse<LoginApiResponseModel.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("UserID")
        @Expose
        private Integer userID;
        @SerializedName("CountryID")
        @Expose
        private Integer countryID;

        public Integer getUserID() {
            return userID;
        }

        public Integer getCountryID() {
            return countryID;
        }
    }
}
