/*
 * Describes one special result mapping stored as a UI info key/value pair. The key encodes the
 * team flag, id and display name, and the value holds the associated aggregator id.
 * createFromUIInfo parses such pairs, and getUIInfoKey and getUIInfoValue write them back, with
 * getUIInfoValue translating the aggregator id through an id map.
 */
package de.daltalix.webclient.rest.services.data.results;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.daltalix.daltalix.junior.UiInfoKeyValuePair;
import de.daltalix.webclient.rest.exceptions.APJRestException;
import de.daltalix.webclient.rest.exceptions.KnownWebClientExceptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SpecialResultMapping {

    /**
     * Pairs whose key lacks the SpecialResultMapping_ prefix are skipped; a matching key with
     * fewer than three underscore-separated parts throws.
     */
    public static List<SpecialResultMapping> createFromUIInfo(List<UiInfoKeyValuePair> uiInfos) throws APJRestException {
        List<SpecialResultMapping> result = new ArrayList<>();
        for (UiInfoKeyValuePair uiInfo : uiInfos) {
            if (uiInfo.getKey().getKey().startsWith("SpecialResultMapping_"))
                result.add(new SpecialResultMapping(uiInfo.getKey().getKey(), uiInfo.getValue()));
        }
        return result;
    }

    private String id;
    private String displayName;

    @JsonProperty("isTeam")
    private boolean isTeam;
    private Integer associatedAggregatorId;

    SpecialResultMapping() {
    }

    public SpecialResultMapping(String id, String displayName, boolean isTeam, Integer associatedAggregatorId) {
        this.id = id;
        this.displayName = displayName;
        this.isTeam = isTeam;
        this.associatedAggregatorId = associatedAggregatorId;
    }

    /**
     * Example: SpecialResultMapping_T_7_Long_Jump splits into five parts, giving team true, id "7"
     * and display name "LongJump", since parts after the third are joined without underscores. The
     * mapping is a team mapping only when the key starts with SpecialResultMapping_T.
     */
    private SpecialResultMapping(String key, String value) throws APJRestException {
        this.isTeam = key.startsWith("SpecialResultMapping_T");
        String[] split = key.split("_");
        if (split.length < 3)
            throw new APJRestException(KnownWebClientExceptions.INVALID_SPECIAL_RESULT_MAPPING);
        this.id = split[2];
        this.displayName = "";
        for (int i = 3; i < split.length; i++) {
            this.displayName += split[i];
        }

        try {
            this.associatedAggregatorId = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            this.associatedAggregatorId = 0;
        }
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isTeam() {
        return isTeam;
    }

    public Integer getAssociatedAggregatorId() {
        return associatedAggregatorId;
    }

    /**
     * Rebuilds the key in the layout the parser reads, writing A for non-team mappings.
     */
    public String getUIInfoKey() {
        String teamStr = "A";
        if (isTeam())
            teamStr = "T";
        return "SpecialResultMapping_" + teamStr + "_" + getId() + "_" + getDisplayName();
    }

    /**
     * Looks up the aggregator id in idMap and returns the mapped id as text; an id absent from the
     * map throws a RuntimeException naming that id and this mapping's id.
     */
    public String getUIInfoValue(Map<Integer, Integer> idMap) {
        Integer newId = idMap.get(this.associatedAggregatorId);
        if (newId == null) {
            throw new RuntimeException("Interner Fehler: Id " + associatedAggregatorId
                    + " konnte nicht im Template gefunden werden für " + this.id);
        }
        return newId.toString();
    }

    /**
     * Equality and hash use only id and aggregator id; display name and team flag are ignored.
     */
    public int hashCode() {
        return id.hashCode() ^ this.associatedAggregatorId.hashCode();
    }

    public boolean equals(Object oth) {
        if (oth instanceof SpecialResultMapping)
            return (getId().equals(((SpecialResultMapping) oth).getId())) && (Objects.equals(getAssociatedAggregatorId(), ((SpecialResultMapping) oth).getAssociatedAggregatorId()));
        return false;
    }
}
