/*
 * Creates the Retrofit client lazily and caches it in a static field. Each retrofit() call
 * compares the wanted base URL with the cached client's and rebuilds both the OkHttp client and
 * Retrofit when they differ. The token header is read at send time, so a token saved after the
 * client was built still goes out.
 */
package www.wanny.hifoyping.com.framework_net;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import www.wanny.hifoyping.com.framework_basicutils.PreferenceUtil;

/**
 * Builds the Retrofit client for the server named by server.properties (or the system property
 * server.url); every request carries the stored token in the header "token".
 */
public class AppClient {

    /**
     * Loaded once at class initialization; an IOException while reading fails that initialization
     * with IllegalStateException.
     */
    private static final String DEFAULT_URL = defaultUrl();
    private static Retrofit retrofit;

    public static Retrofit retrofit() {
        String baseUrl = System.getProperty("server.url", DEFAULT_URL);
        // To reuse the cached client, server.url must be written as HttpUrl prints it, for example
        // with its trailing slash.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // Null until some screen calls getInstance(Context); requests before that
                        // carry no token header.
                        PreferenceUtil preferences = PreferenceUtil.getInstance();
                        if (preferences != null) {
                            request.header("token", preferences.getString("token", ""));
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static String defaultUrl() {
        Properties properties = new Properties();
        try (InputStream in = AppClient.class.getResourceAsStream("/server.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties.getProperty("server.url");
    }
}
