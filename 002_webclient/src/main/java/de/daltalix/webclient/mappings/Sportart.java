package de.daltalix.webclient.mappings;

public class Sportart {

    /**
     * Maps the competition's sportartId metadata to the name printed on certificates. An unknown
     * id is printed as it is.
     */
    public static String map(String sportartId) {
        switch (sportartId) {
        case "LA":
            return "Leichtathletik";
        default:
            return sportartId;
        }
    }
}
