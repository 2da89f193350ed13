/*
 * Gson model of the wing answer, whose return data entries pair a wing id with its name. Either
 * field stays null when its key is missing.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WingApiResponse extends BaseApiResponse<WingApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("WingID")
        @Expose
        private Integer wingID;
        @SerializedName("WingName")
        @Expose
        private String wingName;

        public Integer getWingID() {
            return wingID;
        }

        public String getWingName() {
            return wingName;
        }
    }
}
