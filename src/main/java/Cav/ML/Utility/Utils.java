/*
 * Static helpers for file and JSON work: reading key-value files or sets of lines, reading a whole
 * file as text or as a JSON object, writing text to files, pretty-printing JSON, computing an MD5
 * value and reporting a stack trace as a typed fatal event. The methods do not call one another
 * and share only the logger, so they can be used in any order. The text readers and
 * writeDatatofile print I/O errors and carry on. getPrettyJson, generateMD5Hash and readFileasJson
 * let exceptions reach the caller.
 */
package Cav.ML.Utility;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class Utils {

    private static final Logger eventLogger = Logger.getLogger("EventLogger");

    /**
     * @param file     file path to extract the configuration
     * @param splitter regex to split Key = value
     * @return HashMap<String, String> configuration properties
     * @throws Exception extraction exception
     */
    public static HashMap<String, String> extractProperties(String file, String splitter) throws Exception {
        HashMap<String, String> properties = new HashMap<>();
        File fileObj = new File(file);
        // A missing file is reported by exception. Read errors after the file is opened are only
        // printed, and the entries read so far are returned.
        if (!fileObj.exists()) {
            throw new FileNotFoundException();
        }
        try (BufferedReader br = new BufferedReader(new FileReader(new File(file)))) {
            String line;
            while ((line = br.readLine()) != null) {
                // The "#" test runs on the untrimmed line, so only comments starting in the first
                // column are skipped. An indented "#..." line is parsed as an entry.
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // The splitter is a regex, and the limit of 2 keeps any later splitter in the
                // value: with "=", the line "url = a=b" gives key "url" and value "a=b". Lines
                // without the splitter are dropped.
                String[] keyvaluepair = line.split(splitter, 2);
                if (keyvaluepair.length < 2) {
                    continue;
                }
                // Every double quote is removed from key and value, not just enclosing ones. A
                // repeated key keeps its last value.
                properties.put(keyvaluepair[0].replace("\"", "").trim(), keyvaluepair[1].replace("\"", "").trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }


    /**
     * @param file file path to extract the properties from
     * @return HashSet<String>list of properties
     * @throws FileNotFoundException if the file does not exist
     */
    public static HashSet<String> extractProperties(String file) throws FileNotFoundException {
        HashSet<String> properties = new HashSet<>();
        File fileObj = new File(file);
        if (!fileObj.exists()) {
            throw new FileNotFoundException();
        }
        try (BufferedReader br = new BufferedReader(new FileReader(new File(file)))) {
            String line;
            while ((line = br.readLine()) != null) {
                // Each non-blank line is trimmed and added once, so duplicate lines collapse and
                // file order is not kept.
                if (line.trim().isEmpty()) {
                    continue;
                }
                properties.add(line.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the two-argument overload, a read failure yields null rather than the partial
            // result.
            return null;
        }
        return properties;
    }

    /**
     * Method to get the pretty printed json
     *
     * @param json json string
     * @return pretty printed json
     */
    public static String getPrettyJson(String json) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(json);
        return gson.toJson(jsonElement);
    }


    /**
     * Helper to write data to a file
     *
     * @param filename    file to write
     * @param append      should append
     * @param data        data to write
     * @param separator   string separator or new line
     */
    public static void writeDatatofile(String filename, boolean append, String data, String separator) {
        try {
            File file = new File(filename);
            Path path = Paths.get(filename);
            File parent = file.getParentFile();
            // Parent directories are created only when the target does not exist yet and the path
            // has a parent; a bare file name goes to the working directory.
            if(!Files.exists(path) && parent != null){
                parent.mkdirs();
            }
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(filename, append));
            // A null separator writes the data alone. Otherwise the separator follows it: data "x"
            // with separator "\n" and append true adds "x\n".
            if (separator != null) {
                bufferedWriter.write(data);
                bufferedWriter.write(separator);
            } else {
                bufferedWriter.write(data);
            }
            bufferedWriter.flush();
            bufferedWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Helper to read a file
     *
     * @param path      file path
     * @param separator line separator
     * @return concatenated string
     */
    public static String ReadFromfile(String path, String separator) {
        String line;
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new FileReader(path))) {
            while ((line = br.readLine()) != null) {
                // readLine strips line endings, and the separator is added after every line
                // including the last: lines "a" and "b" with "," give "a,b,". On a read error the
                // text gathered so far is returned.
                stringBuilder.append(line).append(separator);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    public static String generateMD5Hash(String s) throws NoSuchAlgorithmException {
        MessageDigest m = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset, so non-ASCII input can hash differently
        // across machines.
        byte[] bytes = s.getBytes();
        m.update(bytes, 0, bytes.length);
        // The 16-byte digest is read as a non-negative BigInteger and printed in base 10, not hex.
        // Leading zero bytes vanish, so the length varies.
        return new BigInteger(1, m.digest()).toString();
    }

    /**
     * Logs the message as fatal, tagged with the exception type of the first
     * pattern that matches the stack trace.
     */
    public static void logEvents(String stackTrace, String message) {
        String logString = "";
        // The first entry, in the map's iteration order, whose key regex is found anywhere in the
        // stack trace decides the type. Patterns are recompiled on each call.
        for (Map.Entry<String, String> kVp : Constants.patternVslog.entrySet()
        ) {
            Pattern pattern = Pattern.compile(kVp.getKey());
            Matcher matcher = pattern.matcher(stackTrace);
            if (matcher.find()) {
                logString = "[ Exception Type ]: " + kVp.getValue() +
                        "." +
                        "[ Trace message ]: " + message;
                break;
            }
        }
        if (!logString.isEmpty()) {
            eventLogger.fatal(logString);
        } else {
            // With no matching pattern, the message goes to standard output only and the stack
            // trace is not shown.
            System.out.println(message);
        }
    }

    public static JsonObject readFileasJson(String fileName) throws Exception {
        JsonObject config = null;
        File configFile = new File(fileName);
        if (!configFile.exists()) {
            return new JsonObject();
        }
        FileInputStream configStream = new FileInputStream(configFile);
        // The whole file is read in one call sized by available() and decoded with the default
        // charset. Content that is not a JSON object makes getAsJsonObject throw.
        byte[] data = new byte[configStream.available()];
        configStream.read(data);
        configStream.close();
        String configData = new String(data);
        config = new JsonParser().parse(configData).getAsJsonObject();
        if (config == null)
            config = new JsonObject();
        return config;
    }
}
