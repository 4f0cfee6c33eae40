package Cav.ML.Utility.OkhttpConnection;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ConnectionPool {

    private static final OkHttpClient sharedClient = new OkHttpClient();

    /**
     * Gives a client that shares the connection pool and dispatcher of one client for the program
     * @param connectTimeout connect timeout in seconds
     * @param writeTimeout write timeout in seconds
     * @param readTimeout read timeout in seconds
     * @param proxy proxy, or null for none set
     * @return client with the passed settings
     */
    public static OkHttpClient getClient(int connectTimeout, int writeTimeout, int readTimeout, Proxy proxy) {
        return sharedClient.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .proxy(proxy)
                .build();
    }
}
