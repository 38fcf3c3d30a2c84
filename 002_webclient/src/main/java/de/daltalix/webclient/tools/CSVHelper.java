package de.daltalix.webclient.tools;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CSVHelper {

    /**
     * Written before the data so that spreadsheet programs read the file as UTF-8.
     */
    public static final byte[] BYTE_ORDER_MARK_UTF8 = { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF };
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
