/*
 * Gson model of the zone answer, whose return data entries pair a zone id with its name. Either
 * field stays null when its key is missing.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoneApiResponse extends BaseApiResponse<ZoneApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("ZoneID")
        @Expose
        private Integer zoneID;
        @SerializedName("ZoneName")
        @Expose
        private String zoneName;

        public Integer getZoneID() {
            return zoneID;
        }

        public String getZoneName() {
            return zoneName;
        }
    }
}
