/*
 * Gson fills one ReturnDatum per building row from the keys BuildingID and BuildingName. A missing
 * key leaves its field null, so getBuildingID may return null.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuildingApiResponse extends BaseApiResponse<BuildingApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("BuildingID")
        @Expose
        private Integer buildingID;
        @SerializedName("BuildingName")
        @Expose
        private String buildingName;

        public Integer getBuildingID() {
            return buildingID;
        }

        public String getBuildingName() {
            return buildingName;
        }
    }
}
