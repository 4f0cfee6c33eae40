// The library's example: run with the README's commands, after the build and with
// stubs/EchoServer.java started. Argument: the server's host:port.

import java.io.File;
import java.util.HashMap;

import com.google.gson.Gson;

import Cav.ML.Utility.MachineConfig;
import Cav.ML.Utility.Utils;
import Cav.ML.Utility.OkhttpConnection.OkhttpConnections;
import Cav.ML.Utility.fetch.resJson.SampleData;

public class Example {

    public static void main(String[] args) throws Exception {
        String settings = new File(System.getProperty("java.io.tmpdir"), "example/machine.properties").getPath();
        Utils.writeDatatofile(settings, false, "ndIp = " + args[0], "\n");
        Utils.writeDatatofile(settings, true, "chkgraphApiAccessToken = \"token-123\"", "\n");
        Utils.writeDatatofile(settings, true, "chkgraphApiSID = 42", "\n");

        HashMap<String, String> props = Utils.extractProperties(settings, "=");
        MachineConfig config = new MachineConfig(props.get("ndIp"), props.get("chkgraphApiAccessToken"),
                props.get("chkgraphApiSID"), null, null, null, null);

        String url = "http://" + config.getNdIp() + "/graph/" + config.getChkgraphApiSID();
        String get = OkhttpConnections.sendGetRequest(url, 5, 5, 5, null);
        System.out.println("GET answer:\n" + Utils.getPrettyJson(get));

        String sample = new Gson().toJson(new SampleData(12.5, 1700000000000L, "2023-11-14 22:13:20"));
        String post = OkhttpConnections.sendPostRequest(url, sample, 5, 5, 5, null);
        System.out.println("POST answer:\n" + Utils.getPrettyJson(post));

        System.out.println("MD5 of the access token: " + Utils.generateMD5Hash(config.getChkgraphApiAccessToken()));
    }
}
