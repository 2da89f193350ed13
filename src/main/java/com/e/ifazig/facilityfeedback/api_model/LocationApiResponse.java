/*
 * Gson model of the location answer, whose return data entries are ReturnDatum id and name pairs.
 * A key missing from the JSON leaves its boxed field null.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationApiResponse extends BaseApiResponse<LocationApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("LocationID")
        @Expose
        private Integer locationID;
        @SerializedName("LocationName")
        @Expose
        private String locationName;

        public Integer getLocationID() {
            return locationID;
        }

        public String getLocationName() {
            return locationName;
        }
    }
}
