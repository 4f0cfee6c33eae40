package Cav.ML.Utility;

import java.util.LinkedHashMap;
import java.util.Map;

public class Constants {

    /**
     * Regex found in a stack trace mapped to the exception type logged for it. The map is read in
     * order, so the more specific patterns come first.
     */
    public static final Map<String, String> patternVslog = new LinkedHashMap<>();

    static {
        patternVslog.put("SocketTimeoutException", "TimeoutException");
        patternVslog.put("ConnectException|UnknownHostException", "ConnectionException");
        patternVslog.put("FileNotFoundException", "FileNotFoundException");
        patternVslog.put("JsonSyntaxException|MalformedJsonException", "JsonParseException");
        patternVslog.put("NullPointerException", "NullPointerException");
        patternVslog.put("IOException", "IOException");
    }
}
