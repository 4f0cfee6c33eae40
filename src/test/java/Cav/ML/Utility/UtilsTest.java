package Cav.ML.Utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilsTest {

    @TempDir
    Path dir;

    @Test
    void extractPropertiesReadsKeyValueLines() throws Exception {
        Path file = dir.resolve("machine.properties");
        Files.writeString(file, "# comment = skipped\n\nndIp = 10.0.0.1\ntoken = \"abc\"\nurl = a=b\n");
        assertEquals(Map.of("ndIp", "10.0.0.1", "token", "abc", "url", "a=b"),
                Utils.extractProperties(file.toString(), "="));
        assertThrows(FileNotFoundException.class, () -> Utils.extractProperties(dir.resolve("none").toString(), "="));
    }

    @Test
    void extractPropertiesReadsNonBlankLinesAsSet() throws Exception {
        Path file = dir.resolve("list.txt");
        Files.writeString(file, "alpha\n  alpha  \n\n   \nbeta\n");
        assertEquals(Set.of("alpha", "beta"), Utils.extractProperties(file.toString()));
    }

    @Test
    void writeDatatofileCreatesAppendsAndOverwrites() {
        String file = dir.resolve("new/folder/out.txt").toString();
        Utils.writeDatatofile(file, false, "a", "\n");
        Utils.writeDatatofile(file, true, "b", "\n");
        assertEquals("a,b,", Utils.ReadFromfile(file, ","));
        Utils.writeDatatofile(file, false, "c", null);
        assertEquals("c;", Utils.ReadFromfile(file, ";"));
    }

    @Test
    void jsonIsPrettyPrintedAndReadFromFile() throws Exception {
        assertEquals("{\n  \"a\": 1,\n  \"b\": [\n    true\n  ]\n}", Utils.getPrettyJson("{\"a\":1,\"b\":[true]}"));
        Path file = dir.resolve("config.json");
        Files.writeString(file, "{\"name\":\"nd\",\"port\":8080}");
        JsonObject config = Utils.readFileasJson(file.toString());
        assertEquals("nd", config.get("name").getAsString());
        assertEquals(8080, config.get("port").getAsInt());
        assertEquals(new JsonObject(), Utils.readFileasJson(dir.resolve("none.json").toString()));
    }

    @Test
    void generateMD5HashGivesDigestAsDecimal() throws Exception {
        String expected = new BigInteger("900150983cd24fb0d6963f7d28e17f72", 16).toString();
        assertEquals(expected, Utils.generateMD5Hash("abc"));
    }

    @Test
    void logEventsLogsMatchedTraceAsFatalOnly() {
        List<LoggingEvent> events = new ArrayList<>();
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                events.add(event);
            }

            public void close() {
            }

            public boolean requiresLayout() {
                return false;
            }
        };
        Logger eventLogger = Logger.getLogger("EventLogger");
        eventLogger.addAppender(appender);
        try {
            Exception failure = assertThrows(FileNotFoundException.class,
                    () -> Utils.extractProperties(dir.resolve("none").toString(), "="));
            StringWriter trace = new StringWriter();
            failure.printStackTrace(new PrintWriter(trace));
            Utils.logEvents(trace.toString(), "settings file missing");
            assertEquals(1, events.size());
            assertEquals(Level.FATAL, events.get(0).getLevel());
            String logged = events.get(0).getRenderedMessage();
            assertTrue(logged.contains("[ Exception Type ]: FileNotFoundException"), logged);
            assertTrue(logged.contains("settings file missing"), logged);

            Utils.logEvents("java.lang.IllegalStateException: done", "nothing matches");
            assertEquals(1, events.size());
        } finally {
            eventLogger.removeAppender(appender);
        }
    }
}
