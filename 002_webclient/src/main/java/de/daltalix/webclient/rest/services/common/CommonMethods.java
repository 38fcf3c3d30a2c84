package de.daltalix.webclient.rest.services.common;

public class CommonMethods {

    /**
     * Makes a text usable as a file name, also inside a quoted Content-Disposition value: umlauts
     * and ß are spelled out, and every other character except letters, digits, '.', '-' and '_'
     * becomes '_'. For example "Urkundendaten_Mädchen 3/4" gives "Urkundendaten_Maedchen_3_4".
     */
    public static String replaceSpecialCharsForFileName(String name) {
        String result = name
                .replace("ä", "ae").replace("ö", "oe").replace("ü", "ue")
                .replace("Ä", "Ae").replace("Ö", "Oe").replace("Ü", "Ue")
                .replace("ß", "ss");
        return result.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
