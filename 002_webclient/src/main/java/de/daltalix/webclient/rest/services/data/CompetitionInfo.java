package de.daltalix.webclient.rest.services.data;

import de.daltalix.daltalix.junior.CompetitionType;
import de.daltalix.daltalix.junior.UiInfoKeyValuePair;

import java.util.List;

/**
 * A competition together with its metadata. The metadata are the competition's UI infos whose key
 * is {@value #META_DATA_PREFIX} followed by the metadata key, e.g. "MetaData_squadMode" with the
 * value "true".
 */
public class CompetitionInfo {

    private static final String META_DATA_PREFIX = "MetaData_";

    private CompetitionType competition;
    private List<UiInfoKeyValuePair> uiInfos;

    public CompetitionInfo(CompetitionType competition, List<UiInfoKeyValuePair> uiInfos) {
        this.competition = competition;
        this.uiInfos = uiInfos;
    }

    /**
     * Returns null when the competition has no value for the key.
     */
    public <T> MetaData<T> getMeta(String key, Class<T> type) {
        for (UiInfoKeyValuePair uiInfo : uiInfos) {
            if ((META_DATA_PREFIX + key).equals(uiInfo.getKey().getKey()) && uiInfo.getValue() != null)
                return new MetaData<>(uiInfo.getValue(), type);
        }
        return null;
    }

    public CompetitionType getCompetition() {
        return competition;
    }
}
