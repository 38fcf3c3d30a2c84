/*
 * Maps a competition's "geoEbeneId" metadata code to a German finale label; KR, RB and LA each
 * have a label.
 */
package de.daltalix.webclient.mappings;

import de.daltalix.webclient.rest.services.data.CompetitionInfo;
import de.daltalix.webclient.rest.services.data.MetaData;

public class GeoEbene {

    public static String getFinaleString(CompetitionInfo competitionInfo) {
        MetaData<String> meta = competitionInfo.getMeta("geoEbeneId", String.class);
        if (meta != null) {
            String value = meta.getValue();
            switch (value) {
                case "KR":
                    return "Kreisfinale";
                case "RB":
                    return "RB-Finale";
                case "LA":
                    return "Landesfinale";
            }

        }
        // Reached when the metadata is absent or the code is unlisted, so "XY" gives null.
        return null;
    }

}
