/*
 * Gson fills one ReturnDatum per floor row from FloorID and FloorName. An absent key leaves the
 * field null, so getFloorID needs a check before unboxing.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FloorListApiResponse extends BaseApiResponse<FloorListApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("FloorID")
        @Expose
        private Integer floorID;
        @SerializedName("FloorName")
        @Expose
        private String floorName;

        public Integer getFloorID() {
            return floorID;
        }

        public String getFloorName() {
            return floorName;
        }
    }
}
