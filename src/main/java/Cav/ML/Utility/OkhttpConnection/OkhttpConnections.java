package Cav.ML.Utility.OkhttpConnection;

import java.net.Proxy;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkhttpConnections {


    /**
     * Sends a get request using the passed parameters
     * @param url url to fetch the result from
     * @param connectTimeout connect timeout
     * @param writeTimeout write timeout
     * @param readTimeout read timeout
     * @param proxy proxyset
     * @return server response
     */
    public static String sendGetRequest(String url,int connectTimeout, int writeTimeout, int readTimeout, Proxy proxy){

        // Every failure, including a bad URL, a connection error or a missing body, is printed and
        // turns into an empty string. Callers cannot tell a failure from an empty response.
        try
        {
            OkHttpClient client=ConnectionPool.getClient(connectTimeout,writeTimeout,readTimeout,proxy);
            Request request = new Request
                    .Builder()
                    .url(url)
                    .method("GET", null)
                    .addHeader("Content-Type", "application/json")
                    .build();
            // The body is returned whatever the HTTP status code. try-with-resources closes the
            // response after the body is read.
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return"";
    }

    /**
     *  Sends a post request using the passed parameters
     * @param url url to fetch the result from
     * @param postJson post payload
     * @param connectTimeout connect timeout
     * @param writeTimeout write timeout
     * @param readTimeout read timeout
     * @param proxy proxy
     * @return server response
     */
    public static String sendPostRequest(String url,String postJson,int connectTimeout, int writeTimeout, int readTimeout, Proxy proxy){
        // Failures give an empty string, as in sendGetRequest.
        try
        {
            OkHttpClient client=ConnectionPool.getClient(connectTimeout,writeTimeout,readTimeout,proxy);
            MediaType JSON= MediaType.get("application/json; charset=utf-8");
            // The payload is encoded as UTF-8, following the charset in the media type.
            RequestBody body = RequestBody.create(postJson, JSON);
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
            // Non-2xx responses still return their body; only transport errors reach the catch.
            try (Response response = client.newCall(request).execute()) {
                return response.body().string();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return"";
    }
}
